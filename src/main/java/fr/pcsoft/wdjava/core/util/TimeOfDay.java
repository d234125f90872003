/*
 * Stores a time of day packed in one int: hour in bits 0 to 7, minute in bits 8 to 15, second in
 * bits 16 to 31. The ordering methods compare hour, then minute, then second. compareWith, and
 * through it compareTo, is built on isAfter and sameTime, and equals is built on sameTime. parse
 * reads fixed-width digit strings, and format writes the six-digit form back.
 */
package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.NumberParser;

@SuppressWarnings("rawtypes")
public class TimeOfDay implements Comparable {
    /**
     * Zero packs 0:00:00, which the no-argument constructor keeps.
     */
    private int packedTime = 0;

    public TimeOfDay() {
    }

    public TimeOfDay(int min) {
        // Minutes from midnight, with values of 1440 or more wrapped: 1500 becomes 60, which is
        // 1:00. The seconds stay 0, and 135 gives hour 2 and minute 15.
        if (min >= 1440) {
            min %= 1440;
        }

        this.packedTime = min / 60 & 255 | (min % 60 & 255) << 8;
    }

    public TimeOfDay(int h, int m, int s) {
        // There is no range check; each part is only masked, so an hour of 300 is stored as 300 &
        // 255 = 44.
        this.packedTime = h & 255 | (m & 255) << 8 | (s & '\uffff') << 16;
    }

    // Accepts "HH", "HHMM" or "HHMMSS".
    public static final TimeOfDay parse(String s) {
        int h = 0;
        int m = 0;
        int sec = 0;
        int l = s != null ? s.length() : 0;
        String f;
        // For six or more characters the seconds are everything from index 4 on, so "1230451"
        // yields 451 and is rejected by the range check.
        if (l >= 6) {
            f = s.substring(0, 2);

            try {
                h = NumberParser.parseInt(f);
            } catch (IllegalArgumentException exception1) {
                throw exception1;
            }

            f = s.substring(2, 4);
            m = NumberParser.parseInt(f);
            f = s.substring(4);

            try {
                sec = NumberParser.parseInt(f);
            } catch (IllegalArgumentException exception) {
                throw exception;
            }
        } else {
            // Null or a single character returns null. Two or three characters are taken whole as
            // the hour, so "123" gives 123 and is rejected. Four or five characters take the
            // minutes from index 2 to the end.
            if (l < 4) {
                if (l < 2) {
                    return null;
                }

                h = NumberParser.parseInt(s);
                m = 0;
            } else {
                f = s.substring(0, 2);
                h = NumberParser.parseInt(f);
                f = s.substring(2);
                m = NumberParser.parseInt(f);
            }
        }

        // Ranges are checked only after parsing, so out-of-range parts throw
        // IllegalArgumentException here rather than wrapping.
        if (h < 0 || h > 23) {
            throw new IllegalArgumentException();
        } else if (m < 0 || m > 59) {
            throw new IllegalArgumentException();
        } else if (sec < 0 || sec > 59) {
            throw new IllegalArgumentException();
        } else {
            return new TimeOfDay(h, m, sec);
        }
    }

    public final byte hour() {
        return (byte)(this.packedTime & 255);
    }

    /**
     * Compares hour, then minute, then second: 10:05:00 is before 10:05:30, and equal times are
     * not before each other.
     */
    public boolean isBefore(TimeOfDay t) {
        byte h = this.hour();
        byte m = this.minute();

        try {
            if (h >= t.hour()) {
                if (h == t.hour()) {
                    if (m < t.minute()) {
                        return true;
                    }

                    if (m == t.minute() && this.second() < t.second()) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        } catch (IllegalArgumentException exception) {
            throw exception;
        }
    }

    public final String format() {
        // Each part goes through zeroPad with width 2 and the parts are joined with no separators,
        // matching parse's six-character form.
        StringBuilder sb = new StringBuilder(6);
        sb.append(NumberParser.zeroPad(this.hour(), 2));
        sb.append(NumberParser.zeroPad(this.minute(), 2));
        sb.append(NumberParser.zeroPad(this.second(), 2));
        return sb.toString();
    }

    public boolean isNotBefore(TimeOfDay t) {
        try {
            return !this.isBefore(t);
        } catch (IllegalArgumentException exception) {
            throw exception;
        }
    }

    public final byte minute() {
        return (byte)(this.packedTime >> 8 & 255);
    }

    /**
     * Seconds are ignored and the result may be negative: 10:30 minus 9:45 is 630 - 585 = 45.
     */
    public final int diffMinutes(TimeOfDay t) {
        return this.totalMinutes() - t.totalMinutes();
    }

    @Override
    public int compareTo(Object o) {
        return this.compareWith((TimeOfDay)o);
    }

    public final short second() {
        return (short)(this.packedTime >> 16 & '\uffff');
    }

    public boolean isAfter(TimeOfDay t) {
        byte h = this.hour();
        byte m = this.minute();

        try {
            if (h > t.hour() || h == t.hour() && (m > t.minute() || m == t.minute() && this.second() > t.second())) {
                return true;
            } else {
                return false;
            }
        } catch (IllegalArgumentException exception) {
            throw exception;
        }
    }

    public final int totalMinutes() {
        return this.hour() * 60 + this.minute();
    }

    public boolean sameTime(TimeOfDay t) {
        // Null is never the same time. Otherwise all three parts must be equal.
        if (t == null) {
            return false;
        } else {
            try {
                if (this.second() == t.second()) {
                    if (this.minute() == t.minute()) {
                        return this.hour() == t.hour();
                    }
                }
            } catch (IllegalArgumentException exception) {
                throw exception;
            }

            return false;
        }
    }

    @Override
    public boolean equals(Object o) {
        try {
            if (o instanceof TimeOfDay) {
                return this.sameTime((TimeOfDay)o);
            }

            return super.equals(o);
        } catch (IllegalArgumentException exception) {
            throw exception;
        }
    }

    public boolean isNotAfter(TimeOfDay t) {
        try {
            return !this.isAfter(t);
        } catch (IllegalArgumentException exception) {
            throw exception;
        }
    }

    /**
     * Returns 1 when after, 0 when the time is the same, and -1 otherwise.
     */
    public int compareWith(TimeOfDay t) {
        try {
            if (this.isAfter(t)) {
                return 1;
            } else {
                return this.sameTime(t) ? 0 : -1;
            }
        } catch (IllegalArgumentException exception) {
            throw exception;
        }
    }

    @Override
    public int hashCode() {
        // Equal hour, minute and second produce the same packed int, which keeps the hash
        // consistent with equals.
        return this.packedTime;
    }

    @Override
    public String toString() {
        // Parts are written unpadded with colons, as in 9:5:3, unlike the zero-padded form from
        // format.
        StringBuilder builder = new StringBuilder();
        builder.append(this.hour());
        builder.append(":");
        builder.append(this.minute());
        builder.append(":");
        builder.append(this.second());
        return builder.toString();
    }
}
