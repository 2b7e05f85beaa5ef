/*
 * Holds int status codes in three groups. Interface fields carry no ordinal, so declaration order
 * has no effect, and codes such as CODE_1079 and CODE_1078 appear out of numeric order.
 */
package cn.org.bjca.signet.component.core.constants;

/**
 * 状态码常量
 */
public interface StatusCodes {
    int CODE_1066 = 1066;
    int CODE_1079 = 1079;
    int CODE_1078 = 1078;
    int CODE_1080 = 1080;

    /**
     * This run is not sorted (CODE_1005 precedes CODE_1001), so look entries up by name rather
     * than by position.
     */
    int CODE_1005 = 1005;
    int CODE_1003 = 1003;
    int CODE_1012 = 1012;
    int CODE_1015 = 1015;
    int CODE_1020 = 1020;
    int CODE_1007 = 1007;
    int CODE_1011 = 1011;
    int CODE_1002 = 1002;
    int CODE_1008 = 1008;
    int CODE_1001 = 1001;
    int CODE_1009 = 1009;
    int CODE_1036 = 1036;
    int CODE_1042 = 1042;
    int CODE_1031 = 1031;
    int CODE_1032 = 1032;
    int CODE_1010 = 1010;
    int CODE_1013 = 1013;

    int CODE_1050 = 1050;
    int CODE_1051 = 1051;
    int CODE_1052 = 1052;
    int CODE_1060 = 1060;
    int CODE_1061 = 1061;
    int CODE_1062 = 1062;
    int CODE_1063 = 1063;
    int CODE_1064 = 1064;
    int CODE_1065 = 1065;
}
