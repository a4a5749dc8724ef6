package com.minetec.slingselect_free;

/**
 * The page of the specification ТУ У 29.2-22959884-002-2003, shown for loads above 12 500 kg; the
 * same screen as DSTU with its own picture and subtitle.
 */
public class TU extends DSTU {

    public TU() {
        layout = R.layout.activity_tu;
        subtitle = R.string.TU;
    }
}
