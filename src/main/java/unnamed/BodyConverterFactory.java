/*
 * Picks built-in converters for raw HTTP bodies. Request parameters whose type is RequestBody pass
 * through unchanged. ResponseBody, Void and Unit return types each get a converter that hands the
 * body on, buffers it, or closes it and returns an empty value. Any other type gets null from both
 * factory methods, so no converter is offered for it. Each converter is a stateless shared
 * singleton.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Streaming;
import kotlin.Unit;
import androidx.annotation.Nullable;

public final class BodyConverterFactory extends Converter2.Factory {
  @Override
  public @Nullable Converter2<?, RequestBody> requestBodyConverter(
      Type type,
      Annotation[] parameterAnnotations,
      Annotation[] methodAnnotations,
      RetrofitFactory retrofit
  ) {
    // Matches any type whose raw class is RequestBody or a subtype of it.
    if (RequestBody.class.isAssignableFrom(ConverterUtils.getRawType(type))) {
      return RequestBodyIdentityConverter.INSTANCE;
    }

    return null;
  }

  @Override
  public @Nullable Converter2<ResponseBody, ?> responseBodyConverter(
      Type type,
      Annotation[] annotations,
      RetrofitFactory retrofit
  ) {
    if (type == ResponseBody.class) {
      // Only the exact ResponseBody type matches here. With Streaming the body is returned unread;
      // otherwise it is read fully into memory first.
      return ConverterUtils.isAnnotationPresent(annotations, Streaming.class)
          ? RawBodyConverter.INSTANCE
          : BufferedBodyConverter.INSTANCE;
    }
    if (type == Void.class) {
      return VoidBodyConverter.INSTANCE;
    }
    if (ConverterUtils.isUnit(type)) {
      return UnitBodyConverter.INSTANCE;
    }

    return null;
  }

  /** Fast-path reference converter which does nothing with the body. */
  public static final class RequestBodyIdentityConverter implements Converter2<RequestBody, RequestBody> {
    static final RequestBodyIdentityConverter INSTANCE = new RequestBodyIdentityConverter();

    @Override public RequestBody convert(RequestBody value) {
      return value;
    }
  }

  public static final class RawBodyConverter implements Converter2<ResponseBody, ResponseBody> {
    static final RawBodyConverter INSTANCE = new RawBodyConverter();

    @Override public ResponseBody convert(ResponseBody value) {
      return value;
    }
  }

  public static final class BufferedBodyConverter implements Converter2<ResponseBody, ResponseBody> {
    static final BufferedBodyConverter INSTANCE = new BufferedBodyConverter();

    @Override
    public ResponseBody convert(ResponseBody value) throws IOException {
      // The finally block closes the original body even when buffering throws, so its resources
      // are released either way.
      try {
        // Buffer the entire body.
        return ConverterUtils.buffer(value);
      } finally {
        value.close();
      }
    }
  }

  public static final class VoidBodyConverter implements Converter2<ResponseBody, Void> {
    static final VoidBodyConverter INSTANCE = new VoidBodyConverter();

    @Override public Void convert(ResponseBody value) {
      // The content is discarded; closing the body is the only work needed for a Void result.
      value.close();
      return null;
    }
  }

  public static final class UnitBodyConverter implements Converter2<ResponseBody, Unit> {
    static final UnitBodyConverter INSTANCE = new UnitBodyConverter();

    @Override public Unit convert(ResponseBody value) {
      value.close();
      return Unit.INSTANCE;
    }
  }

  public static final class ToStringConverter implements Converter2<Object, String> {
    static final ToStringConverter INSTANCE = new ToStringConverter();

    @Override public String convert(Object value) {
      return value.toString();
    }
  }
}
