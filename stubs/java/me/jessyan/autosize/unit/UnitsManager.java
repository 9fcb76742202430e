// Stand-in for AndroidAutoSize (me.jessyan:autosize): which units are adapted.
package me.jessyan.autosize.unit;

/**
 * The real UnitsManager also has pt, in and mm subunit switches, which this stub lacks.
 */
public class UnitsManager {
    private boolean supportDP = true;
    private boolean supportSP = true;

    public UnitsManager setSupportDP(boolean supportDP) {
        this.supportDP = supportDP;
        return this;
    }

    public UnitsManager setSupportSP(boolean supportSP) {
        this.supportSP = supportSP;
        return this;
    }

    public boolean isSupportDP() {
        return supportDP;
    }

    public boolean isSupportSP() {
        return supportSP;
    }
}
