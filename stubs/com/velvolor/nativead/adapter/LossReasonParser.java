/* Stand-in for a helper of the GroMore GDT custom adapter module (ad adapter library, absent from the checkout; no mediation host here): reads the host's bidding loss reason as an int (a number or a numeric string; else 0). */
package com.velvolor.nativead.adapter;

public final class LossReasonParser {
    private LossReasonParser() {
    }

    public static int parse(Object reason) {
        if (reason instanceof Number) {
            return ((Number) reason).intValue();
        }
        if (reason instanceof String) {
            try {
                return Integer.parseInt(((String) reason).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }
}
