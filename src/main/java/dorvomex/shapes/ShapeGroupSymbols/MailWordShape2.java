/*
 * Supplies an envelope to PathWordsShapeBase as two separate paths, the body and the flap
 * triangle.
 */
package dorvomex.shapes.ShapeGroupSymbols;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class MailWordShape2 extends PathWordsShapeBase {

    public MailWordShape2() {
        // The body's top notch at (245.93, 221.766) sits below the flap tip at y 179.765, which
        // leaves a gap between the two paths.
        super(new String[]{"M0 42L0 427.857L491.857 427.857L491.857 42L245.93 221.766L0 42Z",
                "M491.858 0L0 0L245.929 179.765L491.858 0Z"},
                0f, 491.858f, 0f, 427.85742f, R.drawable.ic_mail_word_shape2);
    }
}
