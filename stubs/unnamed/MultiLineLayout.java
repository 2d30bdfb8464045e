// Stands in for Compose UI's TextLayoutResult: its paragraphs and line edges.
package unnamed;

public abstract class MultiLineLayout {
    public TextSegmenter segmenter;

    public abstract float lineLeft(int line);

    public abstract float lineRight(int line);
}
