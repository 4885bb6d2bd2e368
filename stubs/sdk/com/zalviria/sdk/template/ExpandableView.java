package com.zalviria.sdk.template;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): content of
 * a {@link TemplateView} that can grow to fill it; the template tells it before, during and after the change.
 */
public interface ExpandableView {
    void prepareExpansion(boolean expanded);

    void updateExpansion(int height, int width, float factor);

    void finishExpansion(boolean expanded);
}
