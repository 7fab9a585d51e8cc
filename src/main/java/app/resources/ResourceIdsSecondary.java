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
}
