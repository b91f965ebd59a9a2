/*
 * Maps bond points to levels 0 to 5 using the thresholds in LEVEL_POINTS. It also builds the Jade
 * text, which appears only once favorability reaches 384.
 */
package com.example.losermaster.bond;

/** 纽带等级。 */
public class BondLevels {

    private static final int[] LEVEL_POINTS = {0, 50, 150, 300, 500, 800};
    private static final int FAVORABILITY_MAX = 384;

    public static int levelOf(int points) {
        // Walks down from the top threshold: 520 is below 800 but not below 500, so it is level 4;
        // anything below 50, including negative values, is level 0.
        int level = LEVEL_POINTS.length - 1;
        while (level > 0 && points < LEVEL_POINTS[level]) level--;
        return level;
    }

    /** 好感度未满时返回 null。 */
    public static String jadeText(int points, int favorability) {
        if (favorability < FAVORABILITY_MAX) return null;
        int level = levelOf(points);
        String next = level + 1 < LEVEL_POINTS.length ? " / " + LEVEL_POINTS[level + 1] : "";
        return "纽带 Lv." + level + "（" + points + next + "）";
    }
}
