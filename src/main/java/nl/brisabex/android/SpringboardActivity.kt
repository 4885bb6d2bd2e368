/*
 * Subclasses the homepage feature's SpringboardActivity unchanged, making it available under this
 * package.
 */
package nl.brisabex.android

class SpringboardActivity : nl.brisabex.android.features.homepage.SpringboardActivity()
