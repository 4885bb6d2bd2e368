package unnamed;

import kotlin.annotation.MustBeDocumented;
import org.jetbrains.annotations.NotNull;
import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

@MustBeDocumented
@Documented
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface Visibility2 {


  public final static class Constants {
    public final static int PRIVATE = 2;
    public final static int PACKAGE_PRIVATE = 3;
    public final static int PROTECTED = 4;
    public final static int NONE = 5;

    static final Constants $$INSTANCE = new Constants();

    private Constants() {
    }
  }

  @NotNull
  Constants Companion = Constants.$$INSTANCE;

  public static final int PRIVATE = 2;
  public static final int PACKAGE_PRIVATE = 3;
  public static final int PROTECTED = 4;
  public static final int NONE = 5;


  int otherwise() default  PRIVATE;

}
