/*
 * Holds fixed int constants in two groups: a grid of values keyed by upper- and lower-case letter
 * with one or two variants each, and named layout ids copied from R.layout. No logic runs here,
 * and callers read the fields directly. Because every letter field has a constant initializer, the
 * compiler copies those numbers into each class that uses them, so changing one means rebuilding
 * its callers as well.
 */
package app.resources;

/**
 * Declared abstract so it cannot be created with new; it holds only static fields, which a
 * subclass can also reach by their simple names.
 */
public abstract class ResourceIdsPrimary {

	public static final int 
	
	resUpperA = 2131558476,          resUpperAVariant0 = 2131558600,          resUpperAVariant1 = 2131558660,
	resUpperB = 2131558477,          resUpperBVariant0 = 2131558601,          resUpperBVariant1 = 2131558661,
	resUpperC = 2131558478,          resUpperCVariant0 = 2131558602,          resUpperCVariant1 = 2131558742,
	resUpperD = 2131558479,          resUpperDVariant0 = 2131558603,          resUpperDVariant1 = 2131558758,
	resUpperE = 2131558480,          resUpperEVariant0 = 2131558604,          resUpperEVariant1 = 2131558760,
	resUpperF = 2131558484,          resUpperFVariant0 = 2131558605,          resUpperFVariant1 = 2131558761,
	resUpperG = 2131558485,          resUpperGVariant0 = 2131558606,          resUpperGVariant1 = 2131558762,
	resUpperH = 2131558486,          resUpperHVariant0 = 2131558607,          resUpperHVariant1 = 2131558803,
	resUpperI = 2131558487,          resUpperIVariant0 = 2131558608,          resUpperIVariant1 = 2131558804,
	resUpperJ = 2131558488,          resUpperJVariant0 = 2131558610,
	resUpperK = 2131558489,          resUpperKVariant0 = 2131558611,
	resUpperL = 2131558490,          resUpperLVariant0 = 2131558612,
	resUpperM = 2131558495,          resUpperMVariant0 = 2131558613,
	resUpperN = 2131558496,          resUpperNVariant0 = 2131558614,
	resUpperO = 2131558497,          resUpperOVariant0 = 2131558615,
	resUpperP = 2131558498,          resUpperPVariant0 = 2131558619,
	resUpperQ = 2131558499,          resUpperQVariant0 = 2131558620,
	resUpperR = 2131558500,          resUpperRVariant0 = 2131558621,
	resUpperS = 2131558501,          resUpperSVariant0 = 2131558622,
	resUpperT = 2131558502,          resUpperTVariant0 = 2131558623,
	resUpperU = 2131558503,          resUpperUVariant0 = 2131558624,
	resUpperV = 2131558504,          resUpperVVariant0 = 2131558625,
	resUpperW = 2131558506,          resUpperWVariant0 = 2131558626,
	resUpperX = 2131558507,          resUpperXVariant0 = 2131558627,
	resUpperY = 2131558508,          resUpperYVariant0 = 2131558628,
	resUpperZ = 2131558509,          resUpperZVariant0 = 2131558629,

	resLowerA = 2131558445,          resLowerAVariant0 = 2131558510,          resLowerAVariant1 = 2131558630,
	resLowerB = 2131558446,          resLowerBVariant0 = 2131558511,          resLowerBVariant1 = 2131558631,
	resLowerC = 2131558447,          resLowerCVariant0 = 2131558512,          resLowerCVariant1 = 2131558632,
	resLowerD = 2131558448,          resLowerDVariant0 = 2131558516,          resLowerDVariant1 = 2131558633,
	resLowerE = 2131558449,          resLowerEVariant0 = 2131558517,          resLowerEVariant1 = 2131558634,
	resLowerF = 2131558450,          resLowerFVariant0 = 2131558533,          resLowerFVariant1 = 2131558635,
	resLowerG = 2131558451,          resLowerGVariant0 = 2131558536,          resLowerGVariant1 = 2131558638,
	resLowerH = 2131558452,          resLowerHVariant0 = 2131558537,          resLowerHVariant1 = 2131558639,
	resLowerI = 2131558454,          resLowerIVariant0 = 2131558538,          resLowerIVariant1 = 2131558641,
	resLowerJ = 2131558455,          resLowerJVariant0 = 2131558539,          resLowerJVariant1 = 2131558642,
	resLowerK = 2131558456,          resLowerKVariant0 = 2131558540,          resLowerKVariant1 = 2131558643,
	resLowerL = 2131558457,          resLowerLVariant0 = 2131558541,          resLowerLVariant1 = 2131558645,
	resLowerM = 2131558458,          resLowerMVariant0 = 2131558542,          resLowerMVariant1 = 2131558646,
	resLowerN = 2131558459,          resLowerNVariant0 = 2131558543,          resLowerNVariant1 = 2131558647,
	resLowerO = 2131558461,          resLowerOVariant0 = 2131558544,          resLowerOVariant1 = 2131558648,
	resLowerP = 2131558462,          resLowerPVariant0 = 2131558545,          resLowerPVariant1 = 2131558649,
	resLowerQ = 2131558463,          resLowerQVariant0 = 2131558546,          resLowerQVariant1 = 2131558650,
	resLowerR = 2131558464,          resLowerRVariant0 = 2131558547,          resLowerRVariant1 = 2131558651,
	resLowerS = 2131558465,          resLowerSVariant0 = 2131558548,          resLowerSVariant1 = 2131558652,
	resLowerT = 2131558466,          resLowerTVariant0 = 2131558549,          resLowerTVariant1 = 2131558653,
	resLowerU = 2131558467,          resLowerUVariant0 = 2131558550,          resLowerUVariant1 = 2131558654,
	resLowerV = 2131558468,          resLowerVVariant0 = 2131558558,          resLowerVVariant1 = 2131558655,
	resLowerW = 2131558469,          resLowerWVariant0 = 2131558591,          resLowerWVariant1 = 2131558656,
	resLowerX = 2131558471,          resLowerXVariant0 = 2131558592,          resLowerXVariant1 = 2131558657,
	resLowerY = 2131558474,          resLowerYVariant0 = 2131558594,          resLowerYVariant1 = 2131558658,
	resLowerZ = 2131558475,          resLowerZVariant0 = 2131558595,          resLowerZVariant1 = 2131558659;

	/**
	 * Named layouts, aliases of the R that aapt makes from res/layout.
	 */
	public static final int action_button = R.layout.action_button;
	/**
	 * Each alias below takes its value from R.layout when this class initializes. R is written
	 * unqualified and nothing is imported, so it resolves within app.resources. Most aliases reuse
	 * the layout's own name, so a search by that name finds both.
	 */
	public static final int activity_bank_card_bind = R.layout.activity_bank_card_bind;
	public static final int activity_exchange = R.layout.activity_exchange;
	public static final int activity_red_packet_open = R.layout.activity_red_packet_open;
	public static final int activity_sign_in = R.layout.activity_sign_in;
	public static final int activity_team_members = R.layout.activity_team_members;
	public static final int activity_withdraw = R.layout.activity_withdraw;
	public static final int dual_list_refresh = R.layout.dual_list_refresh;
	public static final int exchange_record = R.layout.exchange_record;
	/**
	 * The Java name is camel case while the layout it reads is exchange_account_item, so a search
	 * by the layout name misses this field.
	 */
	public static final int exchangeAccountItem = R.layout.exchange_account_item;
	public static final int item_red_packet_receive = R.layout.item_red_packet_receive;
	public static final int item_sign_in_record = R.layout.item_sign_in_record;
	public static final int item_team_member = R.layout.item_team_member;
	public static final int item_withdraw_wallet = R.layout.item_withdraw_wallet;
	/**
	 * Named itemExchangeRecord but bound to item_exchange_record, the same split between field and
	 * layout names as exchangeAccountItem.
	 */
	public static final int itemExchangeRecord = R.layout.item_exchange_record;
	/**
	 * Named itemRedPacketRecord but bound to item_red_packet_record; item_red_packet_receive above
	 * is a different layout despite the similar name.
	 */
	public static final int itemRedPacketRecord = R.layout.item_red_packet_record;
	public static final int my_team = R.layout.my_team;
	public static final int radio_form = R.layout.radio_form;
	public static final int recharge = R.layout.recharge;
	public static final int refresh_list = R.layout.refresh_list;
	public static final int search_list = R.layout.search_list;
	public static final int side_bar_contacts = R.layout.side_bar_contacts;
	public static final int titled_list = R.layout.titled_list;
	public static final int user_profile = R.layout.user_profile;
	public static final int wallet_transaction = R.layout.wallet_transaction;
	/**
	 * withdraw_record, activity_withdraw and item_withdraw_wallet are three separate layout
	 * entries; this class only renames them and sets up no link between them.
	 */
	public static final int withdraw_record = R.layout.withdraw_record;
}
