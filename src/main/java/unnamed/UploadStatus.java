/*
 * Models the outcome of an upload as a closed set of status values: four singletons for invalid,
 * obsolete, flushed and purged, plus IntakeCode carrying an integer response code. Each status
 * renders as a short lowercase string through toString, and includeInMetrics tells whether it
 * counts in metrics.
 */
package unnamed;

import androidx.annotation.NonNull;

/** Defines codes on the upload process. */
public abstract class UploadStatus {

  /**
   * The private constructor lets only the nested classes below extend this class, keeping the set
   * of statuses closed.
   */
  private UploadStatus() {
  }

  /**
   * Returns false only for Flushed; Purged or IntakeCode(500), for example, return true.
   */
  public final boolean includeInMetrics$dd_sdk_android_core_release() {
    return !(this instanceof Flushed);
  }



  /** Upload status is invalid. */
  public static final class Invalid extends UploadStatus {
    @NonNull
    public static final Invalid INSTANCE = new Invalid();
    private Invalid() {
    }

    @Override
    @NonNull
    public String toString() {
      return "invalid";
    }
  }

  /** Upload is out of date. */
  public static final class Obsolete extends UploadStatus {
    @NonNull
    public static final Obsolete INSTANCE = new Obsolete();
    private Obsolete() {
    }

    @Override
    @NonNull
    public String toString() {
      return "obsolete";
    }
  }

  /** Upload is flushed. */
  public static final class Flushed extends UploadStatus {
    @NonNull
    public static final Flushed INSTANCE = new Flushed();
    private Flushed() {
    }

    @Override
    @NonNull
    public String toString() {
      return "flushed";
    }
  }

  /** Upload is purged. */
  public static final class Purged extends UploadStatus {
    @NonNull
    public static final Purged INSTANCE = new Purged();
    private Purged() {
    }

    @Override
    @NonNull
    public String toString() {
      return "purged";
    }
  }

  /** Upload is responded from intake, with the given response code. */
  public static final class IntakeCode extends UploadStatus {
    private final int responseCode;

    public IntakeCode(int responseCode) {
      this.responseCode = responseCode;
    }

    @Override
    @NonNull
    public String toString() {
      // For a response code of 202, this yields intake-code-202.
      return "intake-code-" + responseCode;
    }
  }
}
