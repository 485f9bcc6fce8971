package gartevio;

/**
 * Where a product stands for this user. Tentative is a pending purchase the store has not settled.
 */
public enum PurchaseStatus {
    Valid,
    Invalid,
    Tentative
}
