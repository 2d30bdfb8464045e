// Stands in for Compose UI's MultiParagraph: line of an offset and line edges.
package unnamed;

public interface TextSegmenter {
    int lineForOffset(int offset);

    float lineTop(int line);

    float lineBottom(int line);
}
