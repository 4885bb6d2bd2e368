/*
 * Callback contract for an object that can rebuild an order on request.
 */
package nl.brisabex.android.service;

public interface OrderRecreator {
    void recreateOrder();
}
