/*
 * Function0 that picks one of two boundary offsets around offset and passes it to info.a. The
 * range comes from info.f.j(offset), with start in the high 32 bits and end in the low 32 bits.
 * Each end is replaced when paragraph.d places it on a line other than lineIndex's current value.
 * The choice between the two ends first compares them with previousOffset, then uses the layout's
 * a() flag and crossing status.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NearestIndexProvider implements Function0 {
    public final BaseInputService info;
    public final int offset;
    public final int previousOffset;
    public final j82 layout;
    public final ky0 lineIndex;

    public NearestIndexProvider(BaseInputService info, int offset, int previousOffset, j82 layout, ky0 lineIndex) {
        this.info = info;
        this.offset = offset;
        this.previousOffset = previousOffset;
        this.layout = layout;
        this.lineIndex = lineIndex;
    }

    @Override
    public final Object invoke() {
        int line = ((Number)this.lineIndex.getValue()).intValue();
        j82 selectionLayout = this.layout;
        boolean reversed = selectionLayout.a();
        g10 crossStatus = selectionLayout.k();
        BaseInputService selectable = this.info;
        BaseSizeHandler layoutResult = selectable.f;
        int currentOffset = this.offset;
        long wordRange = layoutResult.j(currentOffset);
        BaseSizeHandler lineLayout = selectable.f;
        yf1 paragraph = lineLayout.b;
        int unused = TextRange.c;
        int start = (int)(wordRange >> 32);
        int startLine = paragraph.d(start);
        int lineCount = paragraph.f;
        if (startLine != line) {
            // A line at or past paragraph.f is clamped to lineCount - 1 before the replacement
            // offset is looked up; the end is clamped the same way below.
            if (line >= lineCount) {
                start = lineLayout.g(lineCount - 1);
            } else {
                start = lineLayout.g(line);
            }
        }

        int end = (int)(wordRange & 4294967295L);
        if (paragraph.d(end) != line) {
            if (line >= lineCount) {
                end = paragraph.c(lineCount - 1, false);
            } else {
                end = paragraph.c(line, false);
            }
        }

        int previous = this.previousOffset;
        // When one end equals previousOffset, the other end is returned.
        if (start == previous) {
            return selectable.a(end);
        } else {
            // == binds tighter than ^, so the test is true when reversed equals (crossStatus ==
            // CROSSED); it then picks end if currentOffset >= start, otherwise end if
            // currentOffset > end. For example, not reversed and not crossed, with start 4, end 9
            // and offset 6: the test is true and 6 >= 4, so 9 is chosen.
            return end == previous ? selectable.a(start) : selectable.a((reversed ^ crossStatus == g10.CROSSED ^ true ? currentOffset >= start : currentOffset > end) ? end : start);
        }
    }
}
