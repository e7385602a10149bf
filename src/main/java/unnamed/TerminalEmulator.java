/*
 * Turns a stream of code points into the state of a character-cell terminal: screen lines, cursor,
 * modes, colours and a scrollback history. Every input goes through processChar, a byte-state
 * machine. It prints graphic characters through printChar, runs control codes at once, and
 * collects escape, CSI and OSC sequences until their final byte picks dispatchEsc, dispatchCsi or
 * dispatchOsc. Drawing and scrolling work on activeLines, which points at either the primary or
 * the alternate buffer. Lines pushed off the top of a full-screen region on the primary screen go
 * into a fixed ring of history lines. Replies such as status and cursor reports are encoded and
 * written to the Processor given to the constructor.
 */
package unnamed;

import java.util.Arrays;

public final class TerminalEmulator {

    /** Parser states. */
    private static final byte S_GROUND = 0;

    private static final byte S_ESC = 1;

    private static final byte S_ESC_INTERM = 2;

    private static final byte S_CSI = 3;

    private static final byte S_CSI_PARAM = 4;

    private static final byte S_CSI_INTERM = 5;

    /**
     * Used for a malformed CSI: the remaining bytes are dropped until a final byte in 0x40..0x7E
     * returns the parser to ground without dispatching.
     */
    private static final byte S_CSI_IGNORE = 6;

    private static final byte S_OSC = 7;

    /**
     * Swallows DCS, SOS, PM and APC payloads unread until ST, CAN or SUB ends them or ESC starts a
     * new sequence.
     */
    private static final byte S_STRING = 8;

    /** Cell style flags. */
    private static final int FLAG_BOLD = 0x1;

    private static final int FLAG_DIM = 0x2;

    private static final int FLAG_ITALIC = 0x4;

    private static final int FLAG_UNDERLINE = 0x8;

    private static final int FLAG_BLINK = 0x10;

    private static final int FLAG_INVERSE = 0x20;

    private static final int FLAG_INVISIBLE = 0x40;

    private static final int FLAG_STRIKETHROUGH = 0x80;

    /**
     * Marks the left cell of a double-width character; the cell to its right carries
     * FLAG_WIDE_SPACER and holds a space.
     */
    private static final int FLAG_WIDE = 0x100;

    private static final int FLAG_WIDE_SPACER = 0x200;

    /**
     * Receives every reply the emulator generates, such as device attributes, status and cursor
     * reports and mode reports.
     */
    public final Processor output;

    /** Terminal dimensions. */
    public int columns;

    public int rows;

    /** Cursor position and visibility. */
    public int cursorRow;

    public int cursorCol;

    public boolean cursorVisible;

    /**
     * Set when a character was written into the last column with autoWrap on; the cursor stays
     * there and the next printable character first moves to a new line.
     */
    public boolean wrapPending;

    /** Cursor style set by CSI SP q (0..6). */
    public int cursorStyle;

    /** Current SGR rendition state. */
    public int foreground;

    /**
     * Colour values use 0 for the default, 0x01000000 plus a palette index, or 0x02000000 plus
     * 24-bit RGB; background is also the fill colour for erase, insert and scroll.
     */
    public int background;

    /**
     * Bit set of the FLAG_ constants above, applied to each printed cell.
     */
    public int textStyle;

    /** Window title from OSC commands. */
    public String windowTitle;

    /** Character sets: G0 and G1 line-drawing designation, SO/SI shift state. */
    public boolean g0Graphics;

    /**
     * When the active set (G1 if shiftedOut, else G0) has this on, printChar maps 0x5F..0x7E
     * through its line-drawing table.
     */
    public boolean g1Graphics;

    public boolean shiftedOut;

    /** Terminal modes. */
    public boolean autoWrap;

    public boolean insertMode;

    public boolean newLineMode;

    public boolean appCursorKeys;

    public boolean bracketedPaste;

    public boolean originMode;

    public PointerButtonMode mouseMode;

    public boolean sgrMouseMode;

    public boolean focusEvents;

    /** Alternate screen state. */
    public boolean altScreen;

    public long timestamp;

    /**
     * Screen buffers, scroll region and scrollback.
     */
    public StyledTextBuffer[] primaryLines;

    public StyledTextBuffer[] altLines;

    /**
     * Alias for primaryLines or altLines; all printing, erasing and scrolling go through this
     * array, and setAltScreen switches it.
     */
    public StyledTextBuffer[] activeLines;

    /**
     * scrollTop and scrollBottom are 0-based inclusive rows of the scroll region, with scrollTop <
     * scrollBottom whenever CSI r sets them.
     */
    public int scrollTop;

    public int scrollBottom;

    /**
     * Ring buffer of history lines: scrollbackStart indexes the oldest entry and scrollbackCount
     * tells how many follow it, wrapping modulo scrollbackSize.
     */
    public final StyledTextBuffer[] scrollback;

    public int scrollbackStart;

    public int scrollbackCount;

    public final short scrollbackSize;

    /**
     * One flag per column; built with a stop at every multiple of 8 except column 0.
     */
    public boolean[] tabStops;

    public final CursorState savedCursor;

    /**
     * A separate saved-cursor slot for the alternate screen; saveCursor and restoreCursor pick the
     * slot by altScreen at call time.
     */
    public final CursorState savedAltCursor;

    /**
     * The last printed code point, kept for CSI b (repeat); -1 means none, and most controls and
     * sequences reset it so a repeat only follows directly printed text.
     */
    public int lastChar;

    public byte parserState;

    public final StringBuilder oscBuffer;

    /**
     * CSI parameters; -1 marks a parameter that was absent, so getParam can substitute a default.
     */
    public final int[] csiParams;

    /**
     * True at an index when that parameter was introduced by ':' rather than ';', which SGR uses
     * to group sub-parameters with their attribute.
     */
    public final boolean[] csiSubParams;

    /**
     * Number of parameters seen, at least 1; it reaches 33 only to record that more than 32 were
     * sent, and dispatchCsi clamps it back to 32.
     */
    public int paramCount;

    /**
     * The private-marker byte ('<', '=', '>' or '?') seen directly after the CSI introducer, or 0
     * if there was none.
     */
    public int privateMarker;

    /**
     * Only the first intermediate byte is kept; intermediateCount still counts them all so
     * dispatchers can reject sequences with more than one.
     */
    public int intermediate;

    public int intermediateCount;

    /** Pixel dimensions. */
    public int pixelWidth;

    public int pixelHeight;

    public short pixelXSize;

    public short pixelYSize;

    /**
     * Builds both screen buffers at the given size (at least 1x1), starts on the primary screen
     * with a full-height scroll region, autowrap on, a 2000-line empty history ring and tab stops
     * every 8 columns.
     */
    public TerminalEmulator(int cols, int rows, Processor output) {
        this.output = output;
        this.columns = Math.max(cols, 1);
        this.rows = Math.max(rows, 1);
        this.cursorVisible = true;
        this.windowTitle = "";
        this.mouseMode = PointerButtonMode.NONE;
        this.primaryLines = new StyledTextBuffer[this.rows];
        for (int i = 0; i < this.rows; i++) {
            this.primaryLines[i] = new StyledTextBuffer(this.columns);
        }
        this.altLines = new StyledTextBuffer[this.rows];
        for (int i = 0; i < this.rows; i++) {
            this.altLines[i] = new StyledTextBuffer(this.columns);
        }
        this.activeLines = this.primaryLines;
        this.scrollbackSize = 2000;
        this.scrollback = new StyledTextBuffer[2000];
        this.lastChar = -1;
        this.savedCursor = new CursorState();
        this.savedAltCursor = new CursorState();
        this.autoWrap = true;
        this.scrollBottom = this.rows - 1;
        boolean[] tabs = new boolean[this.columns];
        for (int i = 0; i < this.columns; i++) {
            // Column 0 gets no stop, so for 20 columns the stops are at 8 and 16.
            tabs[i] = i > 0 && i % 8 == 0;
        }
        this.tabStops = tabs;
        this.pixelXSize = 128;
        this.pixelYSize = 191;
        this.csiParams = new int[32];
        this.csiSubParams = new boolean[32];
        // paramCount starts at 1 so the first digit of a CSI always has a slot to accumulate into.
        this.paramCount = 1;
        this.oscBuffer = new StringBuilder();
    }

    /**
     * Feeds one code point to the parser; it never throws for unknown input and simply ignores
     * what it doesn't recognise.
     */
    public final void processChar(int ch) {
        if (this.parserState == S_GROUND) {
            // In ground state C0 controls run at once, DEL is ignored, 0x80..0x9F are C1 controls,
            // and everything else, including all code points from 0xA0 up, is printed.
            if (ch < 0xA0) {
                if (ch < 0x20) {
                    handleControl(ch);
                    return;
                }
                if (ch >= 0x7F) {
                    if (ch >= 0x80) {
                        handleC1Control(ch);
                    }
                    return;
                }
            }
            printChar(ch);
            return;
        }

        if (this.parserState == S_OSC) {
            // BEL or ST ends the OSC normally; ESC also dispatches it first, because the usual
            // terminator is ESC followed by a backslash, and the backslash then reaches
            // dispatchEsc where it matches no command.
            if (ch == 0x07 || ch == 0x9C) {
                this.parserState = S_GROUND;
                dispatchOsc();
                return;
            }
            if (ch == 0x1B) {
                dispatchOsc();
                this.parserState = S_ESC;
                this.intermediate = 0;
                this.intermediateCount = 0;
                return;
            }
            // CAN and SUB abort the OSC, discarding its payload without dispatch.
            if (ch == 0x18 || ch == 0x1A) {
                this.parserState = S_GROUND;
                return;
            }
            if (ch < 0x20) {
                return;
            }
            // The OSC payload is capped at 8192 chars.
            if (this.oscBuffer.length() >= 8192) {
                return;
            }
            this.oscBuffer.appendCodePoint(ch);
            return;
        }
        if (this.parserState == S_STRING) {
            if (ch == 0x18 || ch == 0x9C || ch == 0x1A) {
                this.parserState = S_GROUND;
                return;
            }
            if (ch == 0x1B) {
                this.parserState = S_ESC;
                this.intermediate = 0;
                this.intermediateCount = 0;
                return;
            }
            return;
        }

        // Inside escape and CSI states C0 controls still take effect in place, except CAN and SUB,
        // which abort, and ESC, which restarts a new escape.
        if (ch < 0x20) {
            if (ch == 0x18 || ch == 0x1A) {
                this.parserState = S_GROUND;
                return;
            }
            if (ch == 0x1B) {
                this.parserState = S_ESC;
                this.intermediate = 0;
                this.intermediateCount = 0;
                return;
            }
            handleControl(ch);
            return;
        }

        if (ch == 0x7F) {
            return;
        }

        // C1 controls interrupt the current sequence; any code point from 0xA0 up aborts it and is
        // itself dropped, not printed.
        if (ch >= 0x80) {
            if (ch < 0xA0) {
                handleC1Control(ch);
                return;
            }
            this.parserState = S_GROUND;
            return;
        }

        switch (this.parserState) {
            case S_ESC:
                // Only 0x20..0x2F can reach here, because smaller codes were handled above; these
                // are intermediates such as '(' or '#'.
                if (ch < 0x30) {
                    collectIntermediate(ch);
                    this.parserState = S_ESC_INTERM;
                    return;
                }
                // ESC [ opens a CSI and resets every parameter slot the parser reads, the same as
                // the single-byte C1 introducer 0x9B does.
                if (ch == 0x5B) {
                    this.parserState = S_CSI;
                    this.paramCount = 1;
                    this.csiParams[0] = -1;
                    this.csiSubParams[0] = false;
                    this.privateMarker = 0;
                    this.intermediate = 0;
                    this.intermediateCount = 0;
                    return;
                }
                if (ch == 0x5D) {
                    this.parserState = S_OSC;
                    this.oscBuffer.setLength(0);
                    this.lastChar = -1;
                    return;
                }
                // ESC P, ESC X, ESC ^ and ESC _ open strings whose content is ignored.
                if (ch == 0x50 || ch == 0x5F || ch == 0x5E || ch == 0x58) {
                    this.parserState = S_STRING;
                    return;
                }
                this.parserState = S_GROUND;
                dispatchEsc(ch);
                return;

            case S_ESC_INTERM:
                if (ch < 0x30) {
                    collectIntermediate(ch);
                    return;
                }
                this.parserState = S_GROUND;
                dispatchEsc(ch);
                return;

            case S_CSI:
            case S_CSI_PARAM: {
                if (ch >= 0x40) {
                    this.parserState = S_GROUND;
                    dispatchCsi(ch);
                    return;
                }
                if (ch < 0x30) {
                    collectIntermediate(ch);
                    this.parserState = S_CSI_INTERM;
                    return;
                }
                // Digits accumulate into the current parameter, saturating at 65535; for "12;34"
                // the slots end as 12 and 34, and digits past the 32nd slot are dropped.
                if (ch <= 0x39) {
                    int digit = ch - 0x30;
                    int idx = this.paramCount - 1;
                    if (idx <= 31) {
                        this.csiParams[idx] = this.csiParams[idx] >= 0 ? Math.min(this.csiParams[idx] * 10 + digit, 65535) : digit;
                    }
                    this.parserState = S_CSI_PARAM;
                    return;
                }
                // ';' opens the next parameter and ':' opens a sub-parameter of the previous one;
                // after 32 slots paramCount is bumped once more to 33 and further separators
                // change nothing.
                if (ch == 0x3B || ch == 0x3A) {
                    boolean isSub = (ch == 0x3A);
                    if (this.paramCount < 32) {
                        this.csiParams[this.paramCount] = -1;
                        this.csiSubParams[this.paramCount] = isSub;
                        this.paramCount++;
                    } else if (this.paramCount == 32) {
                        this.paramCount++;
                    }
                    this.parserState = S_CSI_PARAM;
                    return;
                }
                // A byte in 0x3C..0x3F is a private marker only as the first byte after the
                // introducer; anywhere later it makes the sequence malformed.
                if (this.parserState == S_CSI) {
                    this.privateMarker = ch;
                    this.parserState = S_CSI_PARAM;
                    return;
                }
                this.parserState = S_CSI_IGNORE;
                return;
            }

            case S_CSI_INTERM:
                if (ch >= 0x40) {
                    this.parserState = S_GROUND;
                    dispatchCsi(ch);
                    return;
                }
                if (ch < 0x30) {
                    collectIntermediate(ch);
                    return;
                }
                this.parserState = S_CSI_IGNORE;
                return;

            case S_CSI_IGNORE:
                if (ch >= 0x40) {
                    this.parserState = S_GROUND;
                }
                return;
        }
    }

    /**
     * Runs a C0 control; only backspace, tab, the three line-feed codes, carriage return, SO and
     * SI have effects, and ESC switches the parser into escape state.
     */
    public final void handleControl(int ch) {
        if (ch != 0x1B) {
            this.lastChar = -1;
            switch (ch) {
                // Backspace clears a pending wrap and moves left, stopping at column 0.
                case 0x8: {
                    this.wrapPending = false;
                    if (this.cursorCol > 0) {
                        this.cursorCol--;
                    }
                    break;
                }
                case 0x9:
                    tabForward(1);
                    return;
                // LF, VT and FF all act as a line feed; with newLineMode set they also return to
                // column 0.
                case 0xA:
                case 0xB:
                case 0xC:
                    lineFeed();
                    if (this.newLineMode) {
                        this.cursorCol = 0;
                        return;
                    }
                    break;
                case 0xD:
                    this.cursorCol = 0;
                    this.wrapPending = false;
                    return;
                case 0xE:
                    this.shiftedOut = true;
                    return;
                case 0xF:
                    this.shiftedOut = false;
                    return;
                default:
                    break;
            }
            return;
        }
        this.parserState = S_ESC;
        this.intermediate = 0;
        this.intermediateCount = 0;
    }

    /**
     * Runs an 8-bit C1 control: IND, NEL, HTS, RI, the string introducers, CSI, ST and OSC; other
     * codes in 0x80..0x9F do nothing beyond resetting lastChar.
     */
    public final void handleC1Control(int ch) {
        this.lastChar = -1;
        switch (ch) {
            case 0x84:
                lineFeed();
                break;
            case 0x85:
                lineFeed();
                this.cursorCol = 0;
                break;
            case 0x88:
                this.tabStops[this.cursorCol] = true;
                break;
            // Reverse index: at the region top the region scrolls down by inserting a blank line;
            // elsewhere the cursor moves up, stopping at row 0.
            case 0x8D: {
                this.wrapPending = false;
                if (this.cursorRow == this.scrollTop) {
                    insertLines(this.scrollTop, this.scrollBottom, 1);
                } else if (this.cursorRow > 0) {
                    this.cursorRow--;
                }
                break;
            }
            case 0x90:
            case 0x98:
            case 0x9E:
            case 0x9F:
                this.parserState = S_STRING;
                break;
            case 0x9B:
                this.parserState = S_CSI;
                this.paramCount = 1;
                this.csiParams[0] = -1;
                this.csiSubParams[0] = false;
                this.privateMarker = 0;
                this.intermediate = 0;
                this.intermediateCount = 0;
                break;
            case 0x9C:
                this.parserState = S_GROUND;
                break;
            case 0x9D:
                this.parserState = S_OSC;
                this.oscBuffer.setLength(0);
                this.lastChar = -1;
                break;
            default:
                break;
        }
    }

    /**
     * Writes one graphic character at the cursor with the current colours and style, handling
     * charset mapping, combining marks, wide characters, insert mode and deferred wrapping.
     */
    public final void printChar(int ch) {
        int codepoint = ch;

        // With a line-drawing set active, 0x5F..0x7E index the 32-entry table by offset, so 0x60
        // reads entry 1.
        if (codepoint < 0x7F && codepoint >= 0x5F) {
            boolean graphics = this.shiftedOut ? this.g1Graphics : this.g0Graphics;
            if (graphics) {
                String box = "\u00a0\u25c6\u2592\u2409\u240c\u240d\u240a\u00b0\u00b1\u2424\u240b\u2518\u2510\u250c\u2514\u253c\u23ba\u23bb\u2500\u23bc\u23bd\u251c\u2524\u2534\u252c\u2502\u2264\u2265\u03c0\u2260\u00a3\u00b7";
                codepoint = box.charAt(codepoint - 0x5F);
            }
        }

        int width;

        // Width is 1 below 0x300, 0 for combining marks, 1 below 0x1100 or outside the wide
        // ranges, otherwise 2.
        if (codepoint < 0x0300) {
            width = 1;
        } else if (codepoint < 0x0300) {
            width = 1;
        } else if (CharWidth.inRanges(CharWidth.COMBINING, codepoint)) {
            width = 0;
        } else if (codepoint < 0x1100 || !CharWidth.inRanges(CharWidth.WIDE, codepoint)) {
            width = 1;
        } else {
            width = 2;
        }

        if (width == 0) {
            // Combining characters are appended to the previous cell.
            int combCol = this.wrapPending ? this.cursorCol : this.cursorCol - 1;
            if (combCol < 0) {
                return;
            }
            StyledTextBuffer line = this.activeLines[this.cursorRow];
            // A mark that lands on the right half of a wide character is moved to its left cell,
            // which holds the character.
            if ((line.flags[combCol] & FLAG_WIDE_SPACER) != 0) {
                combCol--;
            }
            if (combCol < 0) {
                return;
            }
            String[] spans = line.spans;
            // The per-cell span array is allocated only when a line first gets a combining mark.
            if (spans == null) {
                spans = new String[line.length];
                line.spans = spans;
            }
            String existing = spans[combCol];
            final byte MAX_SPAN_CHARS = 16;
            // Each cell keeps at most 16 chars of marks; further marks are dropped.
            if (existing != null && existing.length() >= MAX_SPAN_CHARS) {
                return;
            }
            String added = new String(Character.toChars(codepoint));
            spans[combCol] = existing == null ? added : existing.concat(added);
            return;
        }

        this.lastChar = ch;

        // A pending wrap is resolved only now, when real text arrives, so writing exactly to the
        // last column doesn't scroll until more text follows.
        if (this.wrapPending) {
            this.wrapPending = false;
            if (this.autoWrap) {
                newLine();
            }
        }

        // A wide character can't start in the last column: with autowrap on it moves to the next
        // line first, otherwise it is dropped.
        if (width == 2 && this.cursorCol == this.columns - 1) {
            if (!this.autoWrap || this.columns < 2) {
                return;
            }
            newLine();
        }

        StyledTextBuffer line = this.activeLines[this.cursorRow];
        if (this.insertMode) {
            // In insert mode the existing cells shift right by the character's width before the
            // write.
            line.insertBlanks(this.cursorCol, width, this.background);
        }

        int baseStyle = this.textStyle;
        int charColumn = this.cursorCol;
        int currentForeground = this.foreground;
        int currentBackground = this.background;

        if (width == 2) {
            line.setCharAt(charColumn, codepoint, currentForeground, currentBackground, baseStyle | FLAG_WIDE);
            line.setCharAt(this.cursorCol + 1, 0x0020, this.foreground, currentBackground, baseStyle | FLAG_WIDE_SPACER);
        } else {
            line.setCharAt(charColumn, codepoint, currentForeground, currentBackground, baseStyle);
        }

        // Past the edge the cursor is pinned to the last column; for 80 columns, writing at column
        // 79 gives 80, so the cursor stays at 79 and wrapPending becomes autoWrap.
        int newCursorCol = this.cursorCol + width;
        if (newCursorCol >= this.columns) {
            this.cursorCol = this.columns - 1;
            this.wrapPending = this.autoWrap;
        } else {
            this.cursorCol = newCursorCol;
        }
    }

    /**
     * Moves to column 0 of the next row, scrolling the region when on its bottom row; below the
     * region it moves down until the last row without scrolling. It leaves wrapPending for the
     * caller.
     */
    public final void newLine() {
        this.cursorCol = 0;
        if (this.cursorRow == this.scrollBottom) {
            scrollLines(this.scrollTop, this.scrollBottom, 1);
            return;
        }
        if (this.cursorRow < this.rows - 1) {
            this.cursorRow++;
        }
    }

    /**
     * Same row movement as newLine but keeps the column and clears a pending wrap.
     */
    public final void lineFeed() {
        this.wrapPending = false;
        if (this.cursorRow == this.scrollBottom) {
            scrollLines(this.scrollTop, this.scrollBottom, 1);
            return;
        }
        if (this.cursorRow < this.rows - 1) {
            this.cursorRow++;
        }
    }

    /**
     * Records the first intermediate byte and counts every one; dispatchers act on the count being
     * 0 or 1.
     */
    public final void collectIntermediate(int ch) {
        if (this.intermediateCount == 0) {
            this.intermediate = ch;
        }
        this.intermediateCount++;
    }

    /**
     * Runs the final byte of an escape sequence: with no intermediate it selects save, restore,
     * index, next line, tab set, reverse index or full reset; with one it designates G0 or G1 or
     * runs the alignment test.
     */
    public final void dispatchEsc(int finalByte) {
        this.lastChar = -1;
        switch (this.intermediateCount) {
            case 0: {
                char command = (char) finalByte;
                if (command == '7') {
                    saveCursor();
                } else if (command == '8') {
                    restoreCursor();
                } else if (command == 'D') {
                    lineFeed();
                } else if (command == 'E') {
                    lineFeed();
                    this.cursorCol = 0;
                } else if (command == 'H') {
                    this.tabStops[this.cursorCol] = true;
                } else if (command == 'M') {
                    this.wrapPending = false;
                    if (this.cursorRow == this.scrollTop) {
                        insertLines(this.scrollTop, this.scrollBottom, 1);
                    } else if (this.cursorRow > 0) {
                        this.cursorRow--;
                    }
                } else if (command == 'c') {
                    // Full reset: the soft reset plus the modes, title, both screens, history, tab
                    // stops and cursor position that reset() leaves alone.
                    reset();
                    this.autoWrap = true;
                    this.newLineMode = false;
                    this.bracketedPaste = false;
                    this.mouseMode = PointerButtonMode.NONE;
                    this.sgrMouseMode = false;
                    this.focusEvents = false;
                    this.cursorStyle = 0;
                    this.windowTitle = "";
                    this.lastChar = -1;
                    this.altScreen = false;
                    this.activeLines = this.primaryLines;
                    for (StyledTextBuffer line : this.primaryLines) {
                        line.clearAll(0);
                    }
                    for (StyledTextBuffer line : this.altLines) {
                        line.clearAll(0);
                    }
                    ArrayHelpers.fill(0, this.scrollback.length, null, this.scrollback);
                    this.scrollbackStart = 0;
                    this.scrollbackCount = 0;
                    boolean[] tabs = new boolean[this.columns];
                    for (int i = 0; i < this.columns; i++) {
                        tabs[i] = i > 0 && i % 8 == 0;
                    }
                    this.tabStops = tabs;
                    this.cursorRow = 0;
                    this.cursorCol = 0;
                }
                break;
            }
            case 1: {
                char collected = (char) this.intermediate;
                if (collected == '(') {
                    // Only final byte '0' selects line drawing; any other final, such as 'B',
                    // returns the set to plain text.
                    this.g0Graphics = finalByte == 0x30;
                } else if (collected == ')') {
                    this.g1Graphics = finalByte == 0x30;
                } else if (collected == '#' && finalByte == 0x38) {
                    // DECALN: fill the screen with 'E'.
                    for (StyledTextBuffer line : this.activeLines) {
                        line.clearAll(0);
                        Arrays.fill(line.chars, 0, line.chars.length, 'E');
                    }
                    this.scrollTop = 0;
                    this.scrollBottom = this.rows - 1;
                    setCursorPos(0, 0);
                }
                break;
            }
        }
    }

    /**
     * Runs a collected OSC: it reads up to six leading digits as Ps and needs ';' right after
     * them. For "2;hello" Ps is 2 and the text is "hello". Only Ps 0 and 2 have an effect, setting
     * the window title; a longer number or a missing ';' makes it a no-op.
     */
    public final void dispatchOsc() {
        int psLen = 0;
        int psValue = 0;
        while (psLen < this.oscBuffer.length()) {
            char oscChar = this.oscBuffer.charAt(psLen);
            if ('0' > oscChar || oscChar >= ':') {
                break;
            }
            if (psLen >= 6) {
                break;
            }
            psValue = (psValue * 10) + (this.oscBuffer.charAt(psLen) - 48);
            psLen++;
        }
        if (psLen == 0 || psLen >= this.oscBuffer.length() || this.oscBuffer.charAt(psLen) != ';') {
            return;
        }
        String pt = this.oscBuffer.substring(psLen + 1);
        if (psValue == 0 || psValue == 2) {
            this.windowTitle = pt;
        }
    }

    /**
     * Runs a complete CSI from the collected parameters, private marker and intermediates;
     * sequences with two or more intermediates, or markers other than '?' and '>', are ignored.
     */
    public final void dispatchCsi(int finalByte) {
        final int filled;
        if (this.paramCount > 32) {
            filled = 32;
            this.paramCount = 32;
        } else {
            filled = this.paramCount;
        }
        char cmd = (char) finalByte;
        // The previous printed character is saved before lastChar is cleared so CSI b can still
        // repeat it.
        int savedLastChar = this.lastChar;
        this.lastChar = -1;

        if (this.intermediateCount != 0) {
            if (this.intermediateCount == 1) {
                char interByte = (char) this.intermediate;
                if (interByte == ' ') {
                    if (cmd == 'q' && this.privateMarker == 0) {
                        // CSI Ps SP q sets the cursor style; values above 6 are clamped, so 9
                        // becomes 6.
                        this.cursorStyle = ColorUtils.clamp(getParam(0, 0), 0, 6);
                    }
                } else if (interByte == '!') {
                    // CSI ! p is the soft reset: modes, margins, rendition and saved cursors reset
                    // while screen contents stay.
                    if (cmd == 'p' && this.privateMarker == 0) {
                        reset();
                    }
                } else if (interByte == '$' && cmd == 'p' && this.privateMarker == 63) {
                    int mode = getParam(0, 0);
                    Boolean state;
                    switch (mode) {
                        case 1:
                            state = this.appCursorKeys;
                            break;
                        case 6:
                            state = this.originMode;
                            break;
                        case 7:
                            state = this.autoWrap;
                            break;
                        case 9:
                            state = this.mouseMode == PointerButtonMode.X10;
                            break;
                        case 25:
                            state = this.cursorVisible;
                            break;
                        case 47:
                        case 1047:
                        case 1049:
                            state = this.altScreen;
                            break;
                        case 1000:
                            state = this.mouseMode == PointerButtonMode.NORMAL;
                            break;
                        case 1002:
                            state = this.mouseMode == PointerButtonMode.BUTTON;
                            break;
                        case 1003:
                            state = this.mouseMode == PointerButtonMode.ANY;
                            break;
                        case 1004:
                            state = this.focusEvents;
                            break;
                        case 1006:
                            state = this.sgrMouseMode;
                            break;
                        case 2004:
                            state = this.bracketedPaste;
                            break;
                        default:
                            state = null;
                            break;
                    }
                    // Mode report: 1 = set, 2 = reset, 0 = not recognized.
                    int pd = 2;
                    if (EqualityUtils.areEqual(state, Boolean.TRUE)) {
                        pd = 1;
                    } else if (!EqualityUtils.areEqual(state, Boolean.FALSE)) {
                        if (state != null) {
                            Checks.noBranchMatched();
                            return;
                        }
                        pd = 0;
                    }
                    // The reply is built from mode and pd with the given prefix, separator and
                    // suffix, for example mode 25 with a visible cursor gives value 1.
                    sendString(CommonUtils.concatIntPair(mode, pd, "\u001b[?", ";", "$y"));
                }
            }
            return;
        }

        if (this.privateMarker != 0) {
            if (this.privateMarker == 63) {
                // Each parameter of CSI ? h or l sets or resets one private mode; absent
                // parameters are -1 and fall through setPrivateMode's default.
                if (cmd == 'h') {
                    for (int i = 0; i < filled; i++) {
                        setPrivateMode(this.csiParams[i], true);
                    }
                } else if (cmd == 'l') {
                    for (int i = 0; i < filled; i++) {
                        setPrivateMode(this.csiParams[i], false);
                    }
                } else if (cmd == 'J') {
                    eraseInDisplay(getParam(0, 0));
                } else if (cmd == 'K') {
                    eraseInLine(getParam(0, 0));
                } else if (cmd == 'n' && getParam(0, 0) == 6) {
                    sendCursorPosition(true);
                }
            } else if (this.privateMarker == 62 && cmd == 'c' && getParam(0, 0) == 0) {
                // Secondary device attributes get a fixed reply, sent only when the parameter is 0
                // or absent.
                sendString("\u001b[>0;276;0c");
            }
            return;
        }

        switch (cmd) {
            case '@':
                // Inserts blank cells at the cursor, at least 1 because paramOrDefault turns
                // absent or 0 into 1.
                this.activeLines[this.cursorRow].insertBlanks(this.cursorCol, paramOrDefault(0), this.background);
                this.wrapPending = false;
                break;
            case 'A': {
                int delta = paramOrDefault(0);
                // Moving up stops at the region top if the cursor starts at or below it, else at
                // row 0; from row 5 with scrollTop 3 and delta 10 the cursor lands on row 3.
                int topBound = this.cursorRow >= this.scrollTop ? this.scrollTop : 0;
                int target = this.cursorRow - delta;
                setCursorPos(target >= topBound ? target : topBound, this.cursorCol);
                break;
            }
            case 'B':
            case 'e': {
                int delta = paramOrDefault(0);
                // Moving down stops at the region bottom unless the cursor is already below it,
                // where the screen's last row is the limit.
                int bottomBound = this.cursorRow > this.scrollBottom ? this.rows - 1 : this.scrollBottom;
                int target = this.cursorRow + delta;
                setCursorPos(target <= bottomBound ? target : bottomBound, this.cursorCol);
                break;
            }
            case 'C':
            case 'a': {
                setCursorPos(this.cursorRow, this.cursorCol + paramOrDefault(0));
                break;
            }
            case 'D':
                setCursorPos(this.cursorRow, this.cursorCol - paramOrDefault(0));
                break;
            case 'E': {
                int delta = paramOrDefault(0);
                int bottomBound = this.cursorRow > this.scrollBottom ? this.rows - 1 : this.scrollBottom;
                int target = this.cursorRow + delta;
                setCursorPos(target <= bottomBound ? target : bottomBound, this.cursorCol);
                this.cursorCol = 0;
                break;
            }
            case 'F': {
                int delta = paramOrDefault(0);
                int topBound = this.cursorRow < this.scrollTop ? 0 : this.scrollTop;
                int target = this.cursorRow - delta;
                setCursorPos(target >= topBound ? target : topBound, this.cursorCol);
                this.cursorCol = 0;
                break;
            }
            case 'G':
            case '`':
                // Parameters are 1-based, so CSI 1 G goes to column 0; setCursorPos clamps values
                // out of range.
                setCursorPos(this.cursorRow, paramOrDefault(0) - 1);
                break;
            case 'H':
            case 'f': {
                int target_row = paramOrDefault(0) - 1;
                int target_col = paramOrDefault(1) - 1;
                // In origin mode the row counts from the region top and stays inside it: with
                // region 4..9, CSI 3;5 H puts the cursor at row 6, column 4.
                if (this.originMode) {
                    target_row = ColorUtils.clamp(target_row + this.scrollTop, this.scrollTop, this.scrollBottom);
                }
                setCursorPos(target_row, target_col);
                break;
            }
            case 'I':
                tabForward(paramOrDefault(0));
                break;
            case 'J':
                eraseInDisplay(getParam(0, 0));
                break;
            case 'K':
                eraseInLine(getParam(0, 0));
                break;
            case 'L': {
                // Line insert and delete act only when the cursor is inside the scroll region,
                // working from the cursor row to the region bottom, and they return to column 0.
                if (this.scrollTop <= this.cursorRow && this.cursorRow <= this.scrollBottom) {
                    insertLines(this.cursorRow, this.scrollBottom, paramOrDefault(0));
                    this.cursorCol = 0;
                    this.wrapPending = false;
                }
                break;
            }
            case 'M': {
                if (this.scrollTop <= this.cursorRow && this.cursorRow <= this.scrollBottom) {
                    // Lines deleted here are discarded, never added to history.
                    deleteLines(this.cursorRow, this.scrollBottom, paramOrDefault(0), false);
                    this.cursorCol = 0;
                    this.wrapPending = false;
                }
                break;
            }
            case 'P': {
                StyledTextBuffer line = this.activeLines[this.cursorRow];
                int deletePos = this.cursorCol;
                int count = paramOrDefault(0);
                int fillColor = this.background;
                if (deletePos >= 0 && deletePos < line.length) {
                    int available = line.length - deletePos;
                    int deleteCount = Math.min(count, available);
                    if (deleteCount > 0) {
                        // Deleting from the right half of a wide character first clears its left
                        // half, so no orphan half remains.
                        if ((line.flags[deletePos] & FLAG_WIDE_SPACER) != 0) {
                            line.clearAt(deletePos - 1);
                        }
                        int afterDelete = deletePos + deleteCount;
                        // If the first cell kept after the deleted range is a wide spacer, its
                        // left half is being deleted, so the spacer is cleared too.
                        if (afterDelete < line.length && (line.flags[afterDelete] & FLAG_WIDE_SPACER) != 0) {
                            line.clearAt(afterDelete);
                        }
                        // Cells after the range slide left to deletePos and the freed tail is
                        // filled with the background; for length 10, column 3 and count 2, cells
                        // 5..9 move to 3..7 and 8..9 are filled.
                        line.shiftRange(afterDelete, deletePos, line.length - deletePos - deleteCount);
                        int fillStart = line.length - deleteCount;
                        line.fillRange(fillStart, line.length, fillColor);
                    }
                }
                this.wrapPending = false;
                break;
            }
            case 'S': {
                // Scroll up sends lines to history only when the region is the full screen on the
                // primary buffer, as scrollLines decides.
                scrollLines(this.scrollTop, this.scrollBottom, paramOrDefault(0));
                break;
            }
            case 'T': {
                // Scroll down acts only with a single parameter; forms with more parameters are
                // ignored.
                if (filled == 1) {
                    insertLines(this.scrollTop, this.scrollBottom, paramOrDefault(0));
                }
                break;
            }
            case 'X': {
                StyledTextBuffer line = this.activeLines[this.cursorRow];
                int startCol = this.cursorCol;
                int count = paramOrDefault(0);
                // Erases count cells from the cursor without moving the cells to their right.
                line.clearRange(startCol, startCol + count, this.background);
                this.wrapPending = false;
                break;
            }
            case 'Z': {
                int count = paramOrDefault(0);
                this.wrapPending = false;
                // Each repeat moves back to the previous tab stop or to column 0, whichever comes
                // first.
                for (int i = 0; i < count; i++) {
                    int prevTab = this.cursorCol - 1;
                    while (prevTab > 0 && !this.tabStops[prevTab]) {
                        prevTab--;
                    }
                    if (prevTab < 0) {
                        prevTab = 0;
                    }
                    this.cursorCol = prevTab;
                }
                break;
            }
            case 'b': {
                int times = paramOrDefault(0);
                if (savedLastChar >= 0) {
                    // Repeats are capped at one screenful of cells, so a huge count can't loop for
                    // long.
                    int maxReps = Math.min(times, this.columns * this.rows);
                    for (int i = 0; i < maxReps; i++) {
                        printChar(savedLastChar);
                    }
                }
                break;
            }
            case 'c': {
                // Primary device attributes get a fixed reply, only for parameter 0 or absent.
                if (getParam(0, 0) == 0) {
                    sendString("\u001b[?62;22c");
                }
                break;
            }
            case 'd': {
                int target_row = paramOrDefault(0) - 1;
                if (this.originMode) {
                    target_row = ColorUtils.clamp(target_row + this.scrollTop, this.scrollTop, this.scrollBottom);
                }
                setCursorPos(target_row, this.cursorCol);
                break;
            }
            case 'g': {
                int tgParam = getParam(0, 0);
                // Parameter 0 clears the stop at the cursor column and 3 clears all stops; other
                // values do nothing.
                if (tgParam == 0) {
                    this.tabStops[this.cursorCol] = false;
                } else if (tgParam == 3) {
                    Arrays.fill(this.tabStops, false);
                }
                break;
            }
            // Only the ANSI modes 4 (insert) and 20 (new line) are known; other parameters are
            // skipped.
            case 'h':
                for (int i = 0; i < filled; i++) {
                    int mode = this.csiParams[i];
                    if (mode == 4) {
                        this.insertMode = true;
                    } else if (mode == 20) {
                        this.newLineMode = true;
                    }
                }
                break;
            case 'l':
                for (int i = 0; i < filled; i++) {
                    int mode = this.csiParams[i];
                    if (mode == 4) {
                        this.insertMode = false;
                    } else if (mode == 20) {
                        this.newLineMode = false;
                    }
                }
                break;
            case 'm': {
                int i = 0;
                // Each attribute consumes its own ':' sub-parameters; the semicolon forms of 38
                // and 48 also move i past their colour arguments, so the loop never reads those
                // arguments as attributes.
                while (i < filled) {
                    int attrStart = i++;
                    while (i < filled && this.csiSubParams[i]) {
                        i++;
                    }
                    int subCount = (i - attrStart) - 1;
                    int sgr = this.csiParams[attrStart];
                    // An absent parameter counts as 0, so a bare CSI m resets colours and style.
                    if (sgr < 0) {
                        sgr = 0;
                    }
                    if (sgr == 0) {
                        this.foreground = 0;
                        this.background = 0;
                        this.textStyle = 0;
                    } else if (sgr == 1) {
                        this.textStyle |= FLAG_BOLD;
                    } else if (sgr == 2) {
                        this.textStyle |= FLAG_DIM;
                    } else if (sgr == 3) {
                        this.textStyle |= FLAG_ITALIC;
                    } else if (sgr == 4) {
                        // With a sub-parameter, 4:0 turns underline off and any other value turns
                        // it on.
                        this.textStyle = (subCount > 0 && this.csiParams[attrStart + 1] == 0) ? (this.textStyle & ~FLAG_UNDERLINE) : (this.textStyle | FLAG_UNDERLINE);
                    } else if (sgr == 5 || sgr == 6) {
                        this.textStyle |= FLAG_BLINK;
                    } else if (sgr == 7) {
                        this.textStyle |= FLAG_INVERSE;
                    } else if (sgr == 8) {
                        this.textStyle |= FLAG_INVISIBLE;
                    } else if (sgr == 9) {
                        this.textStyle |= FLAG_STRIKETHROUGH;
                    } else if (sgr == 21) {
                        this.textStyle |= FLAG_UNDERLINE;
                    } else if (sgr == 22) {
                        this.textStyle &= ~(FLAG_BOLD | FLAG_DIM);
                    } else if (sgr == 23) {
                        this.textStyle &= ~FLAG_ITALIC;
                    } else if (sgr == 24) {
                        this.textStyle &= ~FLAG_UNDERLINE;
                    } else if (sgr == 25) {
                        this.textStyle &= ~FLAG_BLINK;
                    } else if (sgr == 27) {
                        this.textStyle &= ~FLAG_INVERSE;
                    } else if (sgr == 28) {
                        this.textStyle &= ~FLAG_INVISIBLE;
                    } else if (sgr == 29) {
                        this.textStyle &= ~FLAG_STRIKETHROUGH;
                    } else if (30 <= sgr && sgr < 38) {
                        this.foreground = 0x01000000 | (sgr - 30);
                    } else if (sgr == 39) {
                        this.foreground = 0;
                    } else if (40 <= sgr && sgr < 48) {
                        this.background = 0x01000000 | (sgr - 40);
                    } else if (sgr == 49) {
                        this.background = 0;
                    } else if (90 <= sgr && sgr < 98) {
                        // Bright colours map to palette 8..15, so 91 gives 0x01000009 and 101
                        // gives a background index of 9.
                        this.foreground = 0x01000000 | (sgr - 82);
                    } else if (100 <= sgr && sgr < 108) {
                        this.background = 0x01000000 | (sgr - 92);
                    } else if (sgr == 38 || sgr == 48 || sgr == 58) {
                        // Extended colours: 5 selects an indexed colour, 2 an RGB value.
                        int colorValue = -1;
                        if (subCount > 0) {
                            int colorType = this.csiParams[attrStart + 1];
                            // Colon form: "38:2::R:G:B" has five sub-parameters and skips the
                            // colour-space slot, "38:2:R:G:B" has four, and "38:5:N" picks palette
                            // index N.
                            if (colorType == 2 && subCount >= 5) {
                                colorValue = 0x02000000 | (ColorUtils.clamp(this.csiParams[attrStart + 3], 0, 255) << 16) | (ColorUtils.clamp(this.csiParams[attrStart + 4], 0, 255) << 8) | ColorUtils.clamp(this.csiParams[attrStart + 5], 0, 255);
                            } else if (colorType == 2 && subCount == 4) {
                                colorValue = 0x02000000 | (ColorUtils.clamp(this.csiParams[attrStart + 2], 0, 255) << 16) | (ColorUtils.clamp(this.csiParams[attrStart + 3], 0, 255) << 8) | ColorUtils.clamp(this.csiParams[attrStart + 4], 0, 255);
                            } else if (colorType == 5 && subCount >= 2) {
                                colorValue = 0x01000000 | ColorUtils.clamp(this.csiParams[attrStart + 2], 0, 255);
                            }
                        } else {
                            // Semicolon form: for "38;2;10;20;30" the type 2 is read at i, then
                            // 10, 20 and 30 follow and i ends just past 30. An RGB triple cut
                            // short still advances i by three.
                            int colorType = getParam(i++, -1);
                            if (colorType == 5 && i < filled) {
                                colorValue = 0x01000000 | ColorUtils.clamp(getParam(i, 0), 0, 255);
                                i++;
                            } else if (colorType == 2) {
                                if (i + 2 < filled) {
                                    int r = getParam(i, 0);
                                    int g = getParam(i + 1, 0);
                                    int b = getParam(i + 2, 0);
                                    colorValue = 0x02000000 | (ColorUtils.clamp(r, 0, 255) << 16) | (ColorUtils.clamp(g, 0, 255) << 8) | ColorUtils.clamp(b, 0, 255);
                                }
                                i += 3;
                            }
                        }
                        // Colour 58 is parsed so its arguments are consumed, but only 38 and 48
                        // store a value.
                        if (colorValue != -1) {
                            if (sgr == 38) {
                                this.foreground = colorValue;
                            } else if (sgr == 48) {
                                this.background = colorValue;
                            }
                        }
                    }
                }
                break;
            }
            case 'n': {
                // 5 asks for status, answered as OK; 6 asks for the cursor position.
                int report = getParam(0, 0);
                if (report == 5) {
                    sendString("\u001b[0n");
                } else if (report == 6) {
                    sendCursorPosition(false);
                }
                break;
            }
            case 'r': {
                // Sets the scroll region from 1-based rows; for CSI 5;10 r on 24 rows it becomes
                // 4..9. A bottom of 0 or beyond the screen means the last row, and a region under
                // two rows is ignored.
                int top = getParam(0, 1);
                int bottom = getParam(1, this.rows);
                if (top < 1) {
                    top = 1;
                }
                int top_0based = top - 1;
                int bottom_0based = (bottom > 0 ? (bottom > this.rows ? this.rows : bottom) : this.rows) - 1;
                if (top_0based < bottom_0based) {
                    this.scrollTop = top_0based;
                    this.scrollBottom = bottom_0based;
                    // A valid region also homes the cursor: to the region top in origin mode,
                    // otherwise to row 0, column 0.
                    setCursorPos(this.originMode ? ColorUtils.clamp(top_0based, top_0based, bottom_0based) : 0, 0);
                }
                break;
            }
            case 's':
                saveCursor();
                break;
            case 't': {
                // Only parameter 18 is answered, with the text area size as rows then columns.
                if (getParam(0, 0) == 18) {
                    sendString(CommonUtils.concatIntPair(this.rows, this.columns, "\u001b[8;", ";", "t"));
                }
                break;
            }
            case 'u':
                restoreCursor();
                break;
        }
    }

    // Helpers

    public final void setPixelDimensions(int pixelWidth, int pixelHeight, int pixelXSize, int pixelYSize) {
        // Stores the pixel size for the caller; the short casts keep only the low 16 bits of each
        // cell size.
        this.pixelWidth = pixelWidth;
        this.pixelHeight = pixelHeight;
        this.pixelXSize = (short) pixelXSize;
        this.pixelYSize = (short) pixelYSize;
    }

    /**
     * Clamps both coordinates into the screen and clears any pending wrap, so every absolute move
     * starts fresh.
     */
    public final void setCursorPos(int row, int col) {
        this.cursorRow = ColorUtils.clamp(row, 0, this.rows - 1);
        this.cursorCol = ColorUtils.clamp(col, 0, this.columns - 1);
        this.wrapPending = false;
    }

    /**
     * Returns the parameter at idx, or the default when it lies beyond paramCount or was left
     * empty.
     */
    public final int getParam(int idx, int defaultValue) {
        return idx < this.paramCount && this.csiParams[idx] >= 0 ? this.csiParams[idx] : defaultValue;
    }

    /**
     * For counts and positions both an absent value and 0 mean 1.
     */
    public final int paramOrDefault(int idx) {
        int v = getParam(idx, 1);
        return v >= 1 ? v : 1;
    }

    /**
     * Moves right count tab stops, ending at the last column when no stop remains; with stops at 8
     * and 16, two steps from column 3 end at 16. With a wrap pending the tab is ignored.
     */
    public final void tabForward(int count) {
        if (this.wrapPending) {
            return;
        }
        for (int i = 0; i < count; i++) {
            int next = this.cursorCol + 1;
            int lastCol = this.columns - 1;
            while (next < lastCol && !this.tabStops[next]) {
                next++;
            }
            if (next > lastCol) {
                next = lastCol;
            }
            this.cursorCol = next;
        }
    }

    public final void sendCursorPosition(boolean questionMark) {
        // Reports 1-based coordinates, with the row counted from the region top in origin mode:
        // row 6 under scrollTop 4 is sent as 3. The private form adds '?' after the introducer.
        sendString("\u001b[" + (questionMark ? "?" : "") + (this.cursorRow - (this.originMode ? this.scrollTop : 0) + 1) + ";" + (this.cursorCol + 1) + "R");
    }

    public final void sendString(String s) {
        // Encodes the reply with the project default encoding and hands the bytes to the output
        // processor.
        byte[] b = s.getBytes(Encodings.DEFAULT);
        this.output.write(b);
    }

    // Line access helper

    /** Returns a screen line for row >= 0, or a scrollback line for row < 0. */
    public final StyledTextBuffer getLine(int row) {
        // Screen rows must be below rows, otherwise Checks.fail is called and null returned.
        if (row >= 0) {
            if (row >= this.rows) {
                Checks.fail(LabelUtils.joinInts(row, this.rows, "line ", " of "));
                return null;
            }
            return this.activeLines[row];
        }
        int histIdx = -row;
        // On the alternate screen no history is visible, so any negative row is out of range
        // there.
        int available = this.altScreen ? 0 : this.scrollbackCount;
        if (histIdx > available) {
            throw new IndexOutOfBoundsException(LabelUtils.joinInts(row, this.altScreen ? 0 : this.scrollbackCount, "line ", " of -"));
        }
        // Row -1 is the newest history line; with start 0 and count 5 it maps to slot 4, and -5 to
        // slot 0, the oldest.
        int bufIdx = (this.scrollbackStart + this.scrollbackCount - histIdx) % this.scrollbackSize;
        StyledTextBuffer line = this.scrollback[bufIdx];
        return line;
    }

    // Scrolling

    public final void insertLines(int top, int bottom, int count) {
        int bufferHeight = (bottom - top) + 1;
        int clampedCount = count > bufferHeight ? bufferHeight : count;

        StyledTextBuffer[] lines = this.activeLines;
        StyledTextBuffer evicted;

        for (int i = 0; i < clampedCount; i++) {
            evicted = lines[bottom];
            System.arraycopy(lines, top, lines, top + 1, bufferHeight - 1);

            evicted.clearAll(this.background);
            lines[top] = evicted;
        }
    }

    /**
     * Scrolls the region up by count lines: each step moves the top line out, shifts the rest up
     * and places a cleared line at the bottom, clamping count to the region height.
     */
    public final void deleteLines(int top, int bottom, int count, boolean addToScrollback) {
        int bufferHeight = (bottom - top) + 1;
        int clampedCount = count > bufferHeight ? bufferHeight : count;

        StyledTextBuffer[] lines = this.activeLines;
        StyledTextBuffer evicted;

        for (int i = 0; i < clampedCount; i++) {
            evicted = lines[top];
            if (addToScrollback && this.scrollbackSize > 0) {
                // When history is kept the removed line goes into the ring and the buffer handed
                // back is placed at the bottom instead.
                evicted = pushScrollback(evicted);
            }

            System.arraycopy(lines, top + 1, lines, top, bufferHeight - 1);

            // A buffer returned from history can have a stale width, so it is resized to the
            // current columns before clearing.
            if (evicted.length != this.columns) evicted.resize(this.columns);
            evicted.clearAll(this.background);

            lines[bottom] = evicted;
        }
    }

    public final void scrollLines(int top, int bottom, int count) {
        // Only a full-screen region on the primary screen feeds history; scrolling a sub-region or
        // the alternate screen discards lines.
        boolean addToScrollback = !this.altScreen && top == 0 && bottom == this.rows - 1;
        deleteLines(top, bottom, count, addToScrollback);
    }

    /** Stores a line in the scrollback ring and returns a line that can be reused. */
    public final StyledTextBuffer pushScrollback(StyledTextBuffer line) {
        // While the ring has room the line is appended and a fresh buffer returned; once full, the
        // oldest line is overwritten and returned for reuse, and scrollbackStart moves on one
        // slot.
        short cap = this.scrollbackSize;
        if (cap == 0) {
            return new StyledTextBuffer(this.columns);
        }
        if (this.scrollbackCount < cap) {
            this.scrollback[(this.scrollbackStart + this.scrollbackCount) % cap] = line;
            this.scrollbackCount++;
            return new StyledTextBuffer(this.columns);
        }
        StyledTextBuffer evicted = this.scrollback[this.scrollbackStart];
        this.scrollback[this.scrollbackStart] = line;
        this.scrollbackStart = (this.scrollbackStart + 1) % cap;
        return evicted;
    }

    /**
     * Resizes a line array to rowCount rows. Shrinking drops blank rows below the cursor first and
     * moves the remaining excess rows from the top into history; growing restores rows from history.
     */
    public final JsonPair resizeLines(StyledTextBuffer[] oldLines, int cursor, int rowCount, int columnCount, boolean savingHistory) {
        // Returns the new line array and the cursor row adjusted for the rows added or removed
        // above it.
        int oldRowCount = oldLines.length;

        if (rowCount == oldRowCount) {
            return new JsonPair(oldLines, cursor);
        }
        if (rowCount < oldRowCount) {
            int excess = oldRowCount - rowCount;
            int trailingBlankRows;
            scan:
            for (trailingBlankRows = 0; trailingBlankRows < excess; trailingBlankRows++) {
                int idx = oldRowCount - 1 - trailingBlankRows;
                if (idx <= cursor) {
                    break;
                }
                StyledTextBuffer line = oldLines[idx];
                int lineLength = line.length;
                for (int i = 0; i < lineLength; i++) {
                    if (line.chars[i] != 0x0020 || line.extraData[i] != 0 || line.flags[i] != 0) {
                        break scan;
                    }
                }
            }
            // For 24 rows shrunk to 20 with the cursor on row 10 and rows 20..23 blank, trim is 0
            // and rows 0..19 stay; with no blank rows, trim is 4 and rows 0..3 leave the top.
            int trim = excess - trailingBlankRows;
            if (savingHistory) {
                for (int i = 0; i < trim; i++) {
                    pushScrollback(oldLines[i]);
                }
            }
            Object[] newLines = ArrayHelpers.copyOfRange(oldLines, trim, trim + rowCount);
            int newCursor = cursor - trim;
            return new JsonPair(newLines, newCursor);
        } else {
            int extra = rowCount - oldRowCount;
            // Growing pulls back up to extra of the newest history lines and puts them above the
            // old rows; any rows still missing are new blank lines at the bottom.
            int restore = savingHistory ? Math.min(extra, this.scrollbackCount) : 0;
            StyledTextBuffer[] newLines = new StyledTextBuffer[rowCount];
            for (int i = 0; i < rowCount; i++) {
                if (i < restore) {
                    // Restored lines keep their order: with start 0, count 10 and restore 3, slots
                    // 7, 8 and 9 become rows 0, 1 and 2.
                    int bufIdx = (this.scrollbackStart + this.scrollbackCount - 1 - (restore - 1 - i)) % this.scrollbackSize;
                    StyledTextBuffer line = this.scrollback[bufIdx];
                    this.scrollback[bufIdx] = null;
                    newLines[i] = line;
                } else if (i < restore + oldRowCount) {
                    newLines[i] = oldLines[i - restore];
                } else {
                    newLines[i] = new StyledTextBuffer(columnCount);
                }
            }
            if (savingHistory) {
                // Only the count drops, so the newest entries leave the ring while scrollbackStart
                // stays put.
                this.scrollbackCount -= restore;
            }
            int newCursor = cursor + restore;
            return new JsonPair(newLines, newCursor);
        }
    }

    // Mode / screen helpers

    public final void setMouseMode(PointerButtonMode mode, boolean enable) {
        // Disabling clears the mode only if it is the active one; resetting 1000 while 1002 is on
        // leaves 1002 in effect.
        if (enable) {
            this.mouseMode = mode;
        } else if (this.mouseMode == mode) {
            this.mouseMode = PointerButtonMode.NONE;
        }
    }

    /**
     * Switches which buffer activeLines points to; the alternate buffer is cleared to the
     * background only when enabling with clear set, even if it was already active.
     */
    public final void setAltScreen(boolean enable, boolean clear) {
        if (enable != this.altScreen) {
            this.altScreen = enable;
            this.activeLines = enable ? this.altLines : this.primaryLines;
            this.wrapPending = false;
        }
        if (enable && clear) {
            for (StyledTextBuffer line : this.altLines) {
                line.clearAll(this.background);
            }
        }
    }

    public final void setPrivateMode(int mode, boolean enable) {
        switch (mode) {
            case 1:
                this.appCursorKeys = enable;
                return;
            case 6:
                this.originMode = enable;
                // Switching origin mode either way homes the cursor, to the region top when
                // enabling.
                setCursorPos(enable ? ColorUtils.clamp(this.scrollTop, this.scrollTop, this.scrollBottom) : 0, 0);
                return;
            case 7:
                this.autoWrap = enable;
                if (!enable) {
                    this.wrapPending = false;
                    return;
                }
                return;
            case 9:
                setMouseMode(PointerButtonMode.X10, enable);
                return;
            case 25:
                this.cursorVisible = enable;
                return;
            case 47:
                setAltScreen(enable, false);
                return;
            case 1000:
                setMouseMode(PointerButtonMode.NORMAL, enable);
                return;
            case 1002:
                setMouseMode(PointerButtonMode.BUTTON, enable);
                return;
            case 1003:
                setMouseMode(PointerButtonMode.ANY, enable);
                return;
            case 1004:
                this.focusEvents = enable;
                return;
            case 1006:
                this.sgrMouseMode = enable;
                return;
            case 1047:
                // Leaving the alternate screen through 1047 clears its contents before switching
                // back.
                if (!enable && this.altScreen) {
                    for (StyledTextBuffer line : this.altLines) {
                        line.clearAll(0);
                    }
                }
                setAltScreen(enable, false);
                return;
            case 1048:
                if (enable) {
                    saveCursor();
                    return;
                } else {
                    restoreCursor();
                    return;
                }
            case 1049:
                // The cursor is saved before switching so it lands in the primary slot; when
                // leaving, the switch comes first so restoreCursor reads that same primary slot.
                if (enable) {
                    if (!this.altScreen) {
                        saveCursor();
                        setAltScreen(true, true);
                        return;
                    }
                    return;
                }
                setAltScreen(false, false);
                restoreCursor();
                return;
            case 2004:
                this.bracketedPaste = enable;
                return;
            default:
                return;
        }
    }

    /**
     * 0 erases from the cursor to the end of the screen, 1 from the start through the cursor cell,
     * 2 the whole screen, and 3 only the history; other values do nothing and leave a pending
     * wrap.
     */
    public final void eraseInDisplay(int mode) {
        switch (mode) {
            case 0:
                this.activeLines[this.cursorRow].clearRange(this.cursorCol, this.columns, this.background);
                for (int i = this.cursorRow + 1; i < this.rows; i++) {
                    this.activeLines[i].clearAll(this.background);
                }
                break;
            case 1:
                for (int i = 0; i < this.cursorRow; i++) {
                    this.activeLines[i].clearAll(this.background);
                }
                this.activeLines[this.cursorRow].clearRange(0, this.cursorCol + 1, this.background);
                break;
            case 2:
                for (int i = 0; i < this.rows; i++) {
                    this.activeLines[i].clearAll(this.background);
                }
                break;
            case 3:
                ArrayHelpers.fill(0, this.scrollback.length, null, this.scrollback);
                this.scrollbackStart = 0;
                this.scrollbackCount = 0;
                break;
            default:
                return;
        }
        this.wrapPending = false;
    }

    /**
     * 0 erases from the cursor to the line end, 1 from the line start through the cursor cell, 2
     * the whole line; other values do nothing.
     */
    public final void eraseInLine(int mode) {
        StyledTextBuffer line = this.activeLines[this.cursorRow];
        switch (mode) {
            case 0:
                line.clearRange(this.cursorCol, this.columns, this.background);
                break;
            case 1:
                line.clearRange(0, this.cursorCol + 1, this.background);
                break;
            case 2:
                line.clearRange(0, this.columns, this.background);
                break;
            default:
                return;
        }
        this.wrapPending = false;
    }

    // Cursor save / restore

    public final void saveCursor() {
        // Saves position, wrap state, rendition, charsets and origin mode into the slot for the
        // current screen.
        CursorState s = this.altScreen ? this.savedAltCursor : this.savedCursor;
        s.cursorRow = this.cursorRow;
        s.cursorCol = this.cursorCol;
        s.wrapPending = this.wrapPending;
        s.foreground = this.foreground;
        s.background = this.background;
        s.textStyle = this.textStyle;
        s.g0Graphics = this.g0Graphics;
        s.g1Graphics = this.g1Graphics;
        s.shiftedOut = this.shiftedOut;
        s.originMode = this.originMode;
    }

    /**
     * The saved position is clamped to the current size, since the screen may have shrunk since it
     * was saved.
     */
    public final void restoreCursor() {
        CursorState s = this.altScreen ? this.savedAltCursor : this.savedCursor;
        this.cursorRow = ColorUtils.clamp(s.cursorRow, 0, this.rows - 1);
        this.cursorCol = ColorUtils.clamp(s.cursorCol, 0, this.columns - 1);
        this.wrapPending = s.wrapPending;
        this.foreground = s.foreground;
        this.background = s.background;
        this.textStyle = s.textStyle;
        this.g0Graphics = s.g0Graphics;
        this.g1Graphics = s.g1Graphics;
        this.shiftedOut = s.shiftedOut;
        this.originMode = s.originMode;
    }

    // Reset

    public final void reset() {
        // Soft reset of modes, margins, rendition, charsets and both saved-cursor slots; screen
        // contents, cursor position, tab stops, mouse and paste modes are left alone.
        this.cursorVisible = true;
        this.originMode = false;
        this.insertMode = false;
        this.appCursorKeys = false;
        this.scrollTop = 0;
        this.scrollBottom = this.rows - 1;
        this.foreground = 0;
        this.background = 0;
        this.textStyle = 0;
        this.g0Graphics = false;
        this.g1Graphics = false;
        this.shiftedOut = false;
        this.wrapPending = false;
        CursorState s = this.savedCursor;
        s.cursorRow = 0;
        s.cursorCol = 0;
        s.wrapPending = false;
        s.foreground = 0;
        s.background = 0;
        s.textStyle = 0;
        s.g0Graphics = false;
        s.g1Graphics = false;
        s.shiftedOut = false;
        s.originMode = false;
        CursorState s2 = this.savedAltCursor;
        s2.cursorRow = 0;
        s2.cursorCol = 0;
        s2.wrapPending = false;
        s2.foreground = 0;
        s2.background = 0;
        s2.textStyle = 0;
        s2.g0Graphics = false;
        s2.g1Graphics = false;
        s2.shiftedOut = false;
        s2.originMode = false;
    }
}
