// Stands in for Compose foundation's platform selection behaviors contract (TextClassificationHelper).
package unnamed;

public interface TextClassificationSource {
}
