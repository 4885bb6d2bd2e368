package com.evtetec.android.core.ui.fragment;

/**
 * Interface used by activities to load content (controlled through fragments).
 */
public interface FragmentContentHandler {
    /**
     * @param fragmentCreator  fragment creator
     * @param classTag  tag this fragment by
     * @param animateTransition if true perform animation to replace fragment
     */
    void addContentView(FragmentCreator fragmentCreator, String classTag, boolean animateTransition);

    /**
     * Replaces the currently changing content.
     *
     * @param fragmentCreator  fragment creator
     * @param classTag tag this fragment by
     */
    void updateContentView(FragmentCreator fragmentCreator, String classTag);

    /**
     * Replaces the currently changing content.
     *
     * @param fragmentCreator  fragment creator
     * @param classTag tag this fragment by
     * @param addToBackStack adds the fragment to the back stack if <code>true</code>, preventing "back" from closing
     * @param animationStartResId - in animation res id
     * @param animationEndResId - out animation res id
     */
    void updateContentView(FragmentCreator fragmentCreator, String classTag, boolean addToBackStack, int animationStartResId, int animationEndResId);

    /**
     * Removes a fragment from the activity based on its tag.
     * @param classTag The tag of the fragment to remove.
     * @param keepInBackStack Keep the fragment in the back stack
     * @return True if the fragment was removed or false.
     */
    boolean removeFragment(final String classTag, final boolean keepInBackStack);

    /**
     * Calls <code>removeFragment(classTag, false)</code>
     * @param classTag The tag of the fragment to remove.
     * @return True if the fragment was removed or false.
     */
    boolean removeFragment(final String classTag);
}
