package app.resources;

public abstract class ResourceIdsSecondary {

	/**
	 * Inlined into callers at compile time. B to C jumps by four, so use no offset arithmetic.
	 */
	public static final int 
	
	resSecondaryA = 2131886086,
	resSecondaryB = 2131886087,
	resSecondaryC = 2131886091,
	resSecondaryD = 2131886092;

	/**
	 * Named drawables, aliases of the R that aapt makes from res/drawable.
	 */
	public static final int bg_wallet_card = R.drawable.bg_wallet_card;
}
