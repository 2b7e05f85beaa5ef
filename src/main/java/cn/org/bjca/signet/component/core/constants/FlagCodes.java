/*
 * Holds int flag codes in four runs that share leading digits. Every value is below
 * Integer.MAX_VALUE, so none overflows an int.
 */
package cn.org.bjca.signet.component.core.constants;

/**
 * 标志码常量
 */
public interface FlagCodes {
    int CODE_1610612737 = 1610612737;
    int CODE_1610612738 = 1610612738;
    /**
     * No constant of value 1610612739 is declared; this run steps from ...38 to ...40.
     */
    int CODE_1610612740 = 1610612740;
    int CODE_1610612741 = 1610612741;
    int CODE_1073741825 = 1073741825;
    int CODE_1073741826 = 1073741826;
    int CODE_1073741827 = 1073741827;
    int CODE_1073741828 = 1073741828;
    int CODE_1073741829 = 1073741829;
    int CODE_536870913 = 536870913;
    int CODE_536870914 = 536870914;
    int CODE_536870915 = 536870915;
    int CODE_536870916 = 536870916;
    int CODE_1342177281 = 1342177281;
    int CODE_1342177282 = 1342177282;
    int CODE_1342177283 = 1342177283;
    int CODE_1342177284 = 1342177284;
    int CODE_1342177285 = 1342177285;
}
