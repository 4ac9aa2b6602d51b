/*
 * Stand-in for the ConvenientBanner library (not served by any registry): makes one Holder a page.
 */
package com.bigkoo.convenientbanner;

public interface CBViewHolderCreator<Holder> {
	Holder createHolder();
}
