/*
 * Supplies per-word rotation angles; init resets per-layout state first.
 */
package dorvomex;

public interface IRotationProvider {
    void init(int numberOfWords);
    int getAngle(String word);
}
