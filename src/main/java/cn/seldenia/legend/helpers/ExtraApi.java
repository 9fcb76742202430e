/*
 * Holds one shared path-style string constant for other classes to reference.
 */
package cn.seldenia.legend.helpers;

public class ExtraApi
{

    public static final String adjustEvents = "/adjustEvents";
}
