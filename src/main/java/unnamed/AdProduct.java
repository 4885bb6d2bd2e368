/*
 * Models purchasable ad products as an abstract base with one final subclass per product. Each
 * subclass fixes its own constant id string and passes the fees and the two flags up unchanged.
 * Identity rests on the id alone: equals and hashCode ignore fees and flags, so two Urgency
 * objects with fees 100 and 200 are equal, and a HashSet keeps only the first. The active and
 * for-sale flags stay mutable after construction, while the id and fees are fixed. Each subclass
 * also has a mask constructor that substitutes false for any flag whose mask bit is set.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public abstract class AdProduct {
  /**
   * Sole basis of equality and hashing. Each subclass passes a different literal, so instances of
   * different subclasses never compare equal.
   */
  @NotNull private final String id;
  private final long originalFee;
  private final long fee;
  /**
   * Mutable and left out of equals and hashCode, so toggling it does not move an object within a
   * hash-based collection.
   */
  private boolean isActive;
  private boolean isForSale;

  /**
   * The marker argument is ignored; this only forwards the five values to the private constructor.
   */
  public AdProduct(String id, long originalFee, long fee, boolean isActive, boolean isForSale, DefaultConstructorMarker marker) {
    this(id, originalFee, fee, isActive, isForSale);
  }

  private AdProduct(String id, long originalFee, long fee, boolean isActive, boolean isForSale) {
    this.id = id;
    this.originalFee = originalFee;
    this.fee = fee;
    this.isActive = isActive;
    this.isForSale = isForSale;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    // instanceof is false for null, so equals(null) returns false without a separate check.
    if (!(other instanceof AdProduct)) {
      return false;
    }
    return Intrinsics.areEqual(this.id, ((AdProduct)other).id);
  }

  public final long getFee() {
    return this.fee;
  }

  @NotNull
  public final String getId() {
    return this.id;
  }

  public final long getOriginalFee() {
    return this.originalFee;
  }

  @Override
  public int hashCode() {
    return this.id.hashCode();
  }

  public final boolean isActive() {
    return this.isActive;
  }

  public final boolean isForSale() {
    return this.isForSale;
  }

  public final void setActive(boolean bl) {
    this.isActive = bl;
  }

  public final void setForSale(boolean bl) {
    this.isForSale = bl;
  }

  public static final class AdvertisementBooster extends AdProduct {
    // Bits 4 and 8 of mask select the default false for the two flags
    public AdvertisementBooster(long l, long l2, boolean bl, boolean bl2, int mask, DefaultConstructorMarker marker) {
      // Only bits 4 and 8 are read. With mask 4 and both flags passed as true, the product starts
      // inactive but still for sale.
      this(l, l2, (mask & 4) != 0 ? false : bl, (mask & 8) != 0 ? false : bl2);
    }

    /**
     * The first long becomes originalFee and the second becomes fee, so a caller can keep, for
     * example, originalFee 500 beside fee 300.
     */
    public AdvertisementBooster(long l, long l2, boolean bl, boolean bl2) {
      super("ADVERTISEMENT_BOOSTER", l, l2, bl, bl2, null);
    }
  }

  public static final class DagTopper extends AdProduct {
    public DagTopper(long l, long l2, boolean bl, boolean bl2, int mask, DefaultConstructorMarker marker) {
      // Same defaulting as the other mask constructors: mask 12 clears both flags whatever bl and
      // bl2 hold.
      this(l, l2, (mask & 4) != 0 ? false : bl, (mask & 8) != 0 ? false : bl2);
    }

    public DagTopper(long l, long l2, boolean bl, boolean bl2) {
      super("DAG_TOPPER", l, l2, bl, bl2, null);
    }
  }

  public static final class DagTopper3Days extends AdProduct {
    public DagTopper3Days(long l, long l2, boolean bl, boolean bl2, int mask, DefaultConstructorMarker marker) {
      this(l, l2, (mask & 4) != 0 ? false : bl, (mask & 8) != 0 ? false : bl2);
    }

    public DagTopper3Days(long l, long l2, boolean bl, boolean bl2) {
      super("DAG_TOPPER_3DAYS", l, l2, bl, bl2, null);
    }
  }

  public static final class DagTopper7Days extends AdProduct {
    public DagTopper7Days(long l, long l2, boolean bl, boolean bl2, int mask, DefaultConstructorMarker marker) {
      this(l, l2, (mask & 4) != 0 ? false : bl, (mask & 8) != 0 ? false : bl2);
    }

    public DagTopper7Days(long l, long l2, boolean bl, boolean bl2) {
      super("DAG_TOPPER_7DAYS", l, l2, bl, bl2, null);
    }
  }

  public static final class Showcase extends AdProduct {
    public Showcase(long l, long l2, boolean bl, boolean bl2, int mask, DefaultConstructorMarker marker) {
      this(l, l2, (mask & 4) != 0 ? false : bl, (mask & 8) != 0 ? false : bl2);
    }

    public Showcase(long l, long l2, boolean bl, boolean bl2) {
      super("ETALAGE", l, l2, bl, bl2, null);
    }
  }

  public static final class ExtraImagesSnippet extends AdProduct {
    public ExtraImagesSnippet(long l, long l2, boolean bl, boolean bl2, int mask, DefaultConstructorMarker marker) {
      this(l, l2, (mask & 4) != 0 ? false : bl, (mask & 8) != 0 ? false : bl2);
    }

    public ExtraImagesSnippet(long l, long l2, boolean bl, boolean bl2) {
      super("EXTRA_IMAGES_SNIPPET", l, l2, bl, bl2, null);
    }
  }

  public static final class UpCall extends AdProduct {
    public UpCall(long l, long l2, boolean bl, boolean bl2, int mask, DefaultConstructorMarker marker) {
      this(l, l2, (mask & 4) != 0 ? false : bl, (mask & 8) != 0 ? false : bl2);
    }

    public UpCall(long l, long l2, boolean bl, boolean bl2) {
      super("UP_CALL", l, l2, bl, bl2, null);
    }
  }

  public static final class Urgency extends AdProduct {
    public Urgency(long l, long l2, boolean bl, boolean bl2, int mask, DefaultConstructorMarker marker) {
      this(l, l2, (mask & 4) != 0 ? false : bl, (mask & 8) != 0 ? false : bl2);
    }

    public Urgency(long l, long l2, boolean bl, boolean bl2) {
      super("URGENCY", l, l2, bl, bl2, null);
    }
  }
}
