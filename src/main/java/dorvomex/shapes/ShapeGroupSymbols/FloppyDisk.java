/*
 * Floppy disk as three closed SVG paths, passed with bounds and icon drawable.
 */
package dorvomex.shapes.ShapeGroupSymbols;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

/**
 * originalViewWidth = 489.6;
 * originalViewHeight = 489.6;
 */
public class FloppyDisk extends PathWordsShapeBase {
    public FloppyDisk() {
        // The first path is a lower rectangle from y 323.24 to 489.599. The second is the outer
        // body, with a cut corner from (489.6, 61.9316) to (428.004, 0.3359). The third is an
        // upper rectangle over x 238.68 to 330.479.
        super(
                // Note: minX, maxX, minY, maxY
                new String[]{
                        "M93.636 323.24L395.964 323.24L395.964 489.599L93.636 489.599L93.636 323.24Z",
                        "M0 0L0 489.6L75.2754 489.6L75.2754 304.881L414.324 304.881L414.324 489.6L489.6 489.6L489.6 61.9316L428.004 0.335938L361.062 0L361.062 181.465L74.2539 181.465L74.6855 0L74.2539 0L0 0Z",
                        "M238.68 0L238.68 163.611L330.479 163.611L330.479 0L238.68 0Z"
                },
                0f, 489.5996f,
                0f, 489.5996f,
                R.drawable.ic_floppy_disk);
    }
}
