/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package ice.lenor.nicewordplacer.app;

public class DataBindingTriggerClass {

}
