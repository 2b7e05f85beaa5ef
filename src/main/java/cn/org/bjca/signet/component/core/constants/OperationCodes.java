/*
 * Holds two runs of consecutive int codes, 2110 to 2119 and 2020 to 2025. CoreConstants repeats
 * both, and changing one copy leaves the other as it was.
 */
package cn.org.bjca.signet.component.core.constants;

/**
 * 操作码常量
 */
public interface OperationCodes {
    int CODE_2110 = 2110;
    int CODE_2111 = 2111;
    int CODE_2112 = 2112;
    int CODE_2113 = 2113;
    int CODE_2114 = 2114;
    int CODE_2115 = 2115;
    int CODE_2116 = 2116;
    int CODE_2117 = 2117;
    int CODE_2118 = 2118;
    int CODE_2119 = 2119;

    int CODE_2020 = 2020;
    int CODE_2021 = 2021;
    int CODE_2022 = 2022;
    int CODE_2023 = 2023;
    int CODE_2024 = 2024;
    int CODE_2025 = 2025;
}
