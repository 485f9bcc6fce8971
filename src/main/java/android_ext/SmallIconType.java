/*
 * Badge kinds for the shape buttons, where None clears the badge.
 */
package android_ext;

public enum SmallIconType {
    None,
    NewIcon,
    NewSuperIcon,
    PurchaseIcon,
    SaleIcon
}
