package unnamed;

public interface LocationHolder {

  @Nullable SourceLocation getLocation();

}
