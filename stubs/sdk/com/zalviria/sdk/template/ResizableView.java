package com.zalviria.sdk.template;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): content of
 * a {@link TemplateView} that is told when the template has laid itself out again.
 */
public interface ResizableView {
    void onLayoutUpdated();
}
