package com.fentazo.client;

/**
 * Stan klienta po aktywacji soczewki.
 * Steruje pokazywaniem wskazówki o zasięgu skanowania.
 */
public class ObserversLensClientState {

    private static long lastActivationTime = 0L;

    public static void markActivated() {
        lastActivationTime = System.currentTimeMillis();
    }

    /**
     * Zwraca true jeśli w ciągu ostatnich 3 sekund
     * po aktywacji.
     */
    public static boolean shouldShowRangeHint() {
        // The hint shows for 3000 ms after markActivated; the starting value of 0 keeps it hidden
        // until the first call.
        return System.currentTimeMillis()
                - lastActivationTime < 3000L;
    }

}
