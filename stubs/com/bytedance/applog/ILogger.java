// Stand-in for the analytics SDK's logger type (the SDK is not served).
package com.bytedance.applog;

public interface ILogger {
  void log(String msg, Throwable t);
}
