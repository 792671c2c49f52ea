package com.elratix.elratix.view.adapter.product;

/**
 * Declares no members.
 */
public class FlipPlaceholder {
}
