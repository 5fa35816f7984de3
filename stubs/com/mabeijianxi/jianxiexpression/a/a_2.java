// Stand-in for jianxiexpression (com.mabeijianxi.jianxiexpression, no Maven Central coordinate): the expression table. In an edit text an expression stands as "[jx]name[/jx]", in the text sent and received as "[name]".
package com.mabeijianxi.jianxiexpression.a;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class a_2 {

    // name -> the emoji shown for it
    private static final String[][] TABLE = {
            {"微笑", "\uD83D\uDE42"}, {"大笑", "\uD83D\uDE04"}, {"害羞", "\uD83D\uDE0A"}, {"哭", "\uD83D\uDE22"},
            {"惊讶", "\uD83D\uDE2E"}, {"生气", "\uD83D\uDE20"}, {"赞", "\uD83D\uDC4D"}, {"鼓掌", "\uD83D\uDC4F"},
            {"加油", "\uD83D\uDCAA"}, {"爱心", "\u2764"}, {"鲜花", "\uD83C\uDF39"}, {"OK", "\uD83D\uDC4C"},
            {"NO", "\uD83D\uDE45"},
    };

    /** The expression names in panel order, each with its emoji. */
    public static Map<String, String> emojis() {
        Map<String, String> map = new LinkedHashMap<>();
        for (String[] row : TABLE) {
            map.put(row[0], row[1]);
        }
        return map;
    }

    /** "[name]" -> "[jx]name[/jx]". */
    public static Map<String, String> uL() {
        Map<String, String> map = new HashMap<>();
        for (String[] row : TABLE) {
            map.put("[" + row[0] + "]", "[jx]" + row[0] + "[/jx]");
        }
        return map;
    }

    /** "[jx]name[/jx]" -> "[name]". */
    public static Map<String, String> uK() {
        Map<String, String> map = new HashMap<>();
        for (String[] row : TABLE) {
            map.put("[jx]" + row[0] + "[/jx]", "[" + row[0] + "]");
        }
        return map;
    }
}
