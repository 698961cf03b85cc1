// Stand-in for App Inventor's TinyWebDB and its web database server: one store in memory for the process.
package com.google.appinventor.components.runtime;

import java.util.concurrent.ConcurrentHashMap;

public class TinyWebDB implements Component {
  private static final ConcurrentHashMap<String, Object> server = new ConcurrentHashMap<>();
  private final Form form;

  public TinyWebDB(Form form) { this.form = form; }

  public void StoreValue(String tag, Object value) { server.put(tag, value); }

  // A tag never stored reads as "".
  public void GetValue(String tag) { form.dispatch(this, "GotValue", tag, server.getOrDefault(tag, "")); }
}
