/*
 * Four log overloads, each taking an activeSpan argument plus either a field map or an event
 * string, with or without a microsecond timestamp.
 */
package unnamed;

import java.util.Map;

public interface SpanLogger {
  void log(long timestampMicroseconds, Map<String, ?> fields, com.datadog.opentracing.a activeSpan);

  void log(long timestampMicroseconds, String event, com.datadog.opentracing.a activeSpan);

  void log(Map<String, ?> fields, com.datadog.opentracing.a activeSpan);

  void log(String event, com.datadog.opentracing.a activeSpan);
}
