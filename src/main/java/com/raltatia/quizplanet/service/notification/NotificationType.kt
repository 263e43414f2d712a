/*
 * Maps the type code in a push payload to a fixed notification ID.
 */
package com.raltatia.quizplanet.service.notification

enum class NotificationType(val code: String, val id: Int) {
    GAME_OVER("game-over", 0),
    GAME_START("game-start", 1),
    GAME_SUGGESTED("game-suggested", 2),
    INVITED("invited", 3),
    NUDGE("nudge", 4),
    NUDGE_LAST("nudge-last", 5),
    NUDGE_TIMELY("nudge-timely", 6),
    REMATCH("rematch", 7),
    REMATCH_DRAW("rematch-draw", 8),
    ROUND_OVER("round-over", 9),
    PUSH_PARTY("pushParty", 10),
    UNKNOWN("unknown", 11),
    NUDGE_SAVE_FRIEND_STREAK("nudge-save-friend-streak", 12);

    companion object {

        /**
         * Compares each code with equals in declaration order; null, a non-String value or an
         * unmatched code yields UNKNOWN. For example, "nudge" gives NUDGE with ID 4, and "party"
         * gives UNKNOWN.
         */
        fun fromCode(code: Any?): NotificationType {
            var type: NotificationType? = null
            for (t in values()) {
                if (t.code == code) {
                    type = t
                    break
                }
            }
            if (type == null) {
                type = UNKNOWN
            }
            return type
        }
    }
}
