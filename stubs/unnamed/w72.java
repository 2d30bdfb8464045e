// Stands in for Compose foundation's SelectionController under its renamed name: f = selectable id,
// g = selection registrar, i = the selection params (layout coordinates).
package unnamed;

public final class w72 {
    public long f;
    public w82 g;
    public ns0 i = new ns0();
}
