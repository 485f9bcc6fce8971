package dorvomex.shapes.ShapeGroupSymbols;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class VerticalOvalShape extends PathWordsShapeBase {

    public VerticalOvalShape() {
        // HorizontalOvalShape with x and y swapped: four cubic curves around centre 397.305,
        // 561.26; the bounds are twice those, 794.61 by 1122.52.
        super(new String[]{"M397.305 1122.52C616.731 1122.52 794.61 871.235 794.61 561.26C794.61 251.285 616.731 0 397.305 0C177.88 0 0 251.285 0 561.26C0 871.235 177.88 1122.52 397.305 1122.52Z"},
                0f, 794.6102f, 0f, 1122.5197f, R.drawable.ic_vertical_oval_shape);
    }

}
