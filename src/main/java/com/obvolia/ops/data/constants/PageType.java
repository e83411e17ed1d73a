/*
 * Defines page and section names as fixed strings and groups them into enums, one per screen area,
 * so a name given as text can be turned into a typed section. Every enum keeps its string in mName
 * and offers getFromName. That method walks values() in declaration order and returns the first
 * constant whose string equals the input ignoring case. It returns null when none does, including
 * for null input, because equalsIgnoreCase(null) is false. Where constants in one enum share a
 * string, declaration order decides which one a lookup returns.
 */
package com.obvolia.ops.data.constants;

public class PageType {
	public static final String DASHBOARD_HOME = "dashboard";
	public static final String OPERATION = "operation";
	/**
	 * An alias holding the same value as OPERATION, so the two always compare equal.
	 */
	public static final String OPS_FROM_DASHBOARD = OPERATION;
	public static final String FIELDS = "fields";
	public static final String HIGHLIGHTS = "highlights";
	public static final String TIMELINE = "timeline";
	public static final String FIELD_TIMELINE = "field-timeline";
	public static final String FIELD_MAPS = "field-maps";
	public static final String FIELD_MAPS_LAYERS = "field-maps-layers";
	public static final String YIELD_PREDICTION_DETAILS = "yield-prediction";
	public static final String SOCIAL = "social";
	public static final String COMMUNITY = "community";
	public static final String INSIGHTS = "insights";
	/**
	 * Carries a leading slash, unlike INSIGHTS. MainAppSection.Ops therefore matches only
	 * "/insights" and Insights only "insights".
	 */
	public static final String OPS = "/insights";
	public static final String FARMER_ACCOUNTS = "/farmer-accounts";
	public static final String ADD_DATA = "add-data";
	public static final String ADD_PLANTING = "add-planting";
	/**
	 * Same text as YIELD_PREDICTION_DETAILS, so YPSection.YieldPredictionDetails and
	 * MainAppSection.YPDetail match the same input.
	 */
	public static final String YP = "yield-prediction";
	public static final String ADD_FILE =  "events-new";
	public static final String NATIVE_YP = "native";
	public static final String SIGN_UP = "sign-up";
	public static final String SIGN_IN = "sign-in";
	public static final String BROWSER = "browser";
	public static final String FBN_SHOP = "direct";
	public static final String MAP = "map";
	public static final String CHANGE_ENVIRONMENT = "change-environment";
	public static final String DEFAULT = "default";
	/**
	 * The value ends in a space, so every AddField lookup matches only input that carries that
	 * trailing space.
	 */
	public static final String AF = "af "; /*Add Field*/
    public static final String MARKET = "profit-center";
	public static final String MENU_ENTRIES = "menu-entries";
	public static final String GLOBAL_NOTIFICATIONS = "global-notifications";
	public static final String CONTACT_SUPPORT = "contact";
	public static final String CONTRACT_SIGNING = "contract_signing";
	public static final String IN_APP_BROWSER = "app_browser";

	/**
	 * Example: getFromName("MAP") returns AddFieldFromMap because case is ignored, while
	 * getFromName("unknown") returns null.
	 */
	public enum TimelineSection {
		AddFieldFromMap(MAP),
		Highlights(HIGHLIGHTS);

		public String mName;

		TimelineSection(String name) {
			mName = name;
		}

		/**
		 * Returns null rather than throwing, so every caller must check the result before using
		 * it.
		 */
		public static TimelineSection getFromName(String sectionName) {

			for (TimelineSection section : TimelineSection.values()) {
				if (section.mName.equalsIgnoreCase(sectionName)) {
					return section;
				}
			}
			return null;
		}

		public String getName() {
			return mName;
		}
	}

	/**
	 * Reuses the TIMELINE and FIELDS strings through their qualified names. An input of "Fields"
	 * returns Fields.
	 */
	public enum OpsSection {
		Timeline(PageType.TIMELINE),
		Fields(PageType.FIELDS);

		public String mName;

		OpsSection(String name) {
			mName = name;
		}

		public static OpsSection getFromName(String sectionName) {

			for (OpsSection section : OpsSection.values()) {
				if (section.mName.equalsIgnoreCase(sectionName)) {
					return section;
				}
			}
			return null;
		}

		public String getName() {
			return mName;
		}
	}

	/**
	 * AddEvent matches the add-planting string, not add-data. "YIELD-PREDICTION" matches
	 * YieldPredictionDetails.
	 */
	public enum YPSection {
		AddEvent(ADD_PLANTING),
		YieldPredictionDetails(YIELD_PREDICTION_DETAILS);

		public String mName;

		YPSection(String name) {
			mName = name;
		}

		public static YPSection getFromName(String sectionName) {

			for (YPSection section : YPSection.values()) {
				if (section.mName.equalsIgnoreCase(sectionName)) {
					return section;
				}
			}
			return null;
		}

		public String getName() {
			return mName;
		}
	}


	/**
	 * Has a single constant, so getFromName returns FieldTimeline for "field-timeline" in any case
	 * and null for everything else.
	 */
	public enum FieldSection {
		FieldTimeline(FIELD_TIMELINE);

		public String mName;

		FieldSection(String name) {
			mName = name;
		}

		public static FieldSection getFromName(String sectionName) {

			for (FieldSection section : FieldSection.values()) {
				if (section.mName.equalsIgnoreCase(sectionName)) {
					return section;
				}
			}
			return null;
		}

		public String getName() {
			return mName;
		}
	}

	/**
	 * All five strings here also appear in MainAppSection, so the same text resolves in both enums
	 * to constants of different types.
	 */
	public enum PageSection {
		ContactSupport(CONTACT_SUPPORT),
		GlobalNotifications(GLOBAL_NOTIFICATIONS),
		ContractSigning(CONTRACT_SIGNING),
		InAppBrowser(IN_APP_BROWSER),
		AddField(AF);

		public String mName;

		PageSection(String name) {
			mName = name;
		}

		public static PageSection getFromName(String sectionName) {

			for (PageSection section : PageSection.values()) {
				if (section.mName.equalsIgnoreCase(sectionName)) {
					return section;
				}
			}
			return null;
		}

		public String getName() {
			return mName;
		}
	}

	/**
	 * Only Layers is defined. The shorter "field-maps" does not match it, since whole-string
	 * equality is tested, not a prefix.
	 */
	public enum FieldMapLayersSection {
		Layers(FIELD_MAPS_LAYERS);

		public String mName;

		FieldMapLayersSection(String name) {
			mName = name;
		}

		public static FieldMapLayersSection getFromName(String sectionName) {

			for (FieldMapLayersSection section : FieldMapLayersSection.values()) {
				if (section.mName.equalsIgnoreCase(sectionName)) {
					return section;
				}
			}
			return null;
		}

		public String getName() {
			return mName;
		}
	}

	/**
	 * YPActions uses a literal instead of a PageType constant. Because case is ignored,
	 * "yield_prediction" matches it, while the hyphenated YP value does not.
	 */
	public enum FieldTimelineSection {
		Map(FIELD_MAPS),
		YPActions("YIELD_PREDICTION");

		public String mName;

		FieldTimelineSection(String name) {
			mName = name;
		}

		public static FieldTimelineSection getFromName(String sectionName) {

			for (FieldTimelineSection section : FieldTimelineSection.values()) {
				if (section.mName.equalsIgnoreCase(sectionName)) {
					return section;
				}
			}
			return null;
		}

		public String getName() {
			return mName;
		}
	}

	public enum MainAppSection {
		Default(DEFAULT),
		DashboardHome(DASHBOARD_HOME),
		Community(COMMUNITY),
		Ops(OPS),
		Insights(INSIGHTS),
		AddData(ADD_DATA),
		AddFile(ADD_FILE),
		FbnShop(FBN_SHOP),
		Market(MARKET),
		MenuEntries(MENU_ENTRIES),
		AddField(AF),
		YPDetail(YP),
		SignUp(SIGN_UP),
		SignIn(SIGN_IN),
		/**
		 * SignUpFromPartner and SignInFromPartner repeat the strings of SignUp and SignIn, which
		 * are declared earlier. getFromName therefore never returns these two; they are reached
		 * only by direct reference.
		 */
		SignUpFromPartner(SIGN_UP),
		SignInFromPartner(SIGN_IN),
		Browser(BROWSER),
		GlobalNotifications(GLOBAL_NOTIFICATIONS),
		ContactSupport(CONTACT_SUPPORT),
		ContractSigning(CONTRACT_SIGNING),
		/**
		 * Carries a leading slash, like Ops, so "farmer-accounts" without the slash does not
		 * match.
		 */
		FarmerAccounts(FARMER_ACCOUNTS),
		InAppBrowser(IN_APP_BROWSER);

		public String mName;

		MainAppSection(String name) {
			mName = name;
		}

		/**
		 * Example: "SIGN-IN" equals "sign-in" ignoring case, so the scan stops at SignIn before
		 * reaching SignInFromPartner.
		 */
		public static MainAppSection getFromName(String sectionName) {

			for (MainAppSection section : MainAppSection.values()) {
				if (section.mName.equalsIgnoreCase(sectionName)) {
					return section;
				}
			}
			return null;
		}

		public String getName() {
			return mName;
		}
	}
}
