/*
 * Holds named int constants in nested classes grouped by kind, with no methods and no state other
 * than static final fields, so other code reads a number as R2.Kind.name. Outside Styleable, each
 * nested class lists strictly rising values. The classes' ranges also follow one another in
 * declaration order without overlapping, so each such number belongs to exactly one field.
 * Styleable links back to LoadingButtonAttr: its array repeats those five values and its index
 * constants pick them out. The int fields are compile-time constants that Java copies into the
 * code reading them, so a changed number reaches only code recompiled against it.
 */
package com.calvidor.proxy;

/**
 * Every member is a static nested class and every field is static final, so nothing here needs an
 * instance of R2. Inside R2's own body the simple name String refers to the nested class String,
 * not java.lang.String, so any code added here that needs text must write java.lang.String in
 * full. Each int field is a constant expression, and the values outside Styleable's array are all
 * distinct. Any of them can therefore serve as case labels in one switch without a duplicate-label
 * compile error.
 */
public final class R2 {
	/**
	 * Holds one value, 2130772000, the smallest number in R2. The next class, LoadingButtonAttr,
	 * begins 197222 higher at 2130969222.
	 */
	public static final class Attr {
		/**
		 * Styleable's array lists only the five LoadingButtonAttr values, so scale has no index
		 * constant there and cannot be reached through Styleable.LoadingButton.
		 */
		public static final int scale = 2130772000;
	}

	/**
	 * Five consecutive values, 2130969222 through 2130969226, with names in ASCII order.
	 * Styleable.LoadingButton repeats the same five numbers in the same order, and each Styleable
	 * index constant equals the matching value minus 2130969222. A value changed, added or
	 * reordered here must be changed in both places. Otherwise reading the array by index returns
	 * a number that no longer matches the field of the same name.
	 */
	public static final class LoadingButtonAttr {
		/**
		 * First of the run, so its Styleable index is 0:
		 * LoadingButton[LoadingButton_loadingBackground] reads back 2130969222.
		 */
		public static final int loadingBackground = 2130969222;
		public static final int loadingDuration = 2130969223;
		/**
		 * The spelling loadingForground is repeated in Styleable's index name
		 * LoadingButton_loadingForground. Renaming one without the other leaves the pair unmatched
		 * by name, though the index value 2 still reaches 2130969224.
		 */
		public static final int loadingForground = 2130969224;
		public static final int loadingInitText = 2130969225;
		/**
		 * Last of the five at 2130969226, which fixes the length of Styleable.LoadingButton at 5
		 * and its highest valid index at 4. An index of 5 would throw
		 * ArrayIndexOutOfBoundsException.
		 */
		public static final int loadingPbText = 2130969226;
	}

	/**
	 * 80 fields spread over 2131099681 through 2131100000, a span of 320 numbers of which 240 go
	 * unused. Names run in ASCII order and values rise with them, so digits and uppercase letters
	 * inside a name sort before underscore and lowercase. The block from colorAccent to
	 * color_home_tab is one unbroken run; the rest sit after gaps.
	 */
	public static final class Color {
		/**
		 * Sits alone before a gap: the next value, colorAccent at 2131099699, leaves the 17
		 * numbers 2131099682 through 2131099698 unused. bg_press_btn sorts first because b comes
		 * before c.
		 */
		public static final int bg_press_btn = 2131099681;
		/**
		 * Starts an unbroken run of 75 values up to color_home_tab at 2131099773, so within it a
		 * value equals 2131099699 plus its place in the list counting from 0. colorWhite is at
		 * place 12, so its value is 2131099711.
		 */
		public static final int colorAccent = 2131099699;
		public static final int colorBg = 2131099700;
		public static final int colorBlack = 2131099701;
		/**
		 * colorBlackTitle sorts before colorBlack_80 because the character after colorBlack is T
		 * (code 84) in one and underscore (code 95) in the other. ASCII order puts T first, so the
		 * name with the _80 suffix follows at 2131099703.
		 */
		public static final int colorBlackTitle = 2131099702;
		public static final int colorBlack_80 = 2131099703;
		public static final int colorContent = 2131099704;
		public static final int colorPrimary = 2131099705;
		public static final int colorPrimaryDark = 2131099706;
		public static final int colorSubContent = 2131099707;
		public static final int colorSubtitle = 2131099708;
		public static final int colorTitle = 2131099709;
		public static final int colorTransparent = 2131099710;
		public static final int colorWhite = 2131099711;
		public static final int colorWhite_10 = 2131099712;
		public static final int colorWhite_50 = 2131099713;
		public static final int colorWhite_80 = 2131099714;
		/**
		 * The switch from the colorX names to the color_ names happens here because W (87) is
		 * lower than underscore (95). colorWhite_80 at 2131099714 comes straight before
		 * color_006EAC at 2131099715. Among the color_ names, digits (48 to 57) sort ahead of
		 * uppercase letters (65 to 90).
		 */
		public static final int color_006EAC = 2131099715;
		public static final int color_00AF3A = 2131099716;
		public static final int color_102158 = 2131099717;
		public static final int color_11172E = 2131099718;
		public static final int color_133F81 = 2131099719;
		public static final int color_1577AA = 2131099720;
		public static final int color_202020 = 2131099721;
		public static final int color_2178B8 = 2131099722;
		public static final int color_22B6FE = 2131099723;
		public static final int color_242424 = 2131099724;
		public static final int color_242424_80 = 2131099725;
		public static final int color_262341 = 2131099726;
		public static final int color_262341_50 = 2131099727;
		public static final int color_2CA3FB = 2131099728;
		public static final int color_2F69FE = 2131099729;
		public static final int color_3581D4 = 2131099730;
		public static final int color_369DFF = 2131099731;
		public static final int color_3B065D = 2131099732;
		public static final int color_4D4D4D = 2131099733;
		public static final int color_4ED52E = 2131099734;
		public static final int color_63658 = 2131099735;
		/**
		 * color_63658_alpha follows color_63658 at the next number, 2131099736, because a name
		 * that is a prefix of another sorts first.
		 */
		public static final int color_63658_alpha = 2131099736;
		public static final int color_686A6A = 2131099737;
		public static final int color_76B7FE = 2131099738;
		public static final int color_798CB2 = 2131099739;
		public static final int color_7EC254 = 2131099740;
		public static final int color_7F306AFF = 2131099741;
		public static final int color_834FCE = 2131099742;
		public static final int color_888C96 = 2131099743;
		public static final int color_979797 = 2131099744;
		public static final int color_999999 = 2131099745;
		public static final int color_9DA1AC = 2131099746;
		public static final int color_AB4000 = 2131099747;
		public static final int color_B1B3B8 = 2131099748;
		public static final int color_C8C8C8 = 2131099749;
		public static final int color_C8C8C8_50 = 2131099750;
		/**
		 * After color_C, the character 8 (56) sorts below C (67), so color_C8C8C8 and
		 * color_C8C8C8_50 both come before color_CC000000 at 2131099751.
		 */
		public static final int color_CC000000 = 2131099751;
		public static final int color_CCCCCC = 2131099752;
		public static final int color_CCFFFFFF = 2131099753;
		public static final int color_DADADA = 2131099754;
		public static final int color_E9AC01 = 2131099755;
		public static final int color_EBAF69 = 2131099756;
		public static final int color_ECB307 = 2131099757;
		public static final int color_F43437 = 2131099758;
		public static final int color_F5F5F5 = 2131099759;
		public static final int color_FB751F = 2131099760;
		public static final int color_FE2F37 = 2131099761;
		public static final int color_FE8B03 = 2131099762;
		public static final int color_FF7224 = 2131099763;
		public static final int color_FF8E37 = 2131099764;
		public static final int color_FF8FC8 = 2131099765;
		public static final int color_FF994B = 2131099766;
		public static final int color_FFBB21 = 2131099767;
		public static final int color_FFD069 = 2131099768;
		public static final int color_FFD511 = 2131099769;
		public static final int color_FFDF03 = 2131099770;
		public static final int color_FFE047 = 2131099771;
		/**
		 * Lowercase names after the color_ prefix follow all the uppercase and digit ones, since d
		 * (100) is above F (70). color_disagree takes 2131099772, right after color_FFE047.
		 */
		public static final int color_disagree = 2131099772;
		public static final int color_home_tab = 2131099773;
		/**
		 * The run breaks here: color_home_tab ends at 2131099773 and color_start takes 2131099777,
		 * leaving the three numbers 2131099774 through 2131099776 unused. color_stop follows
		 * directly at 2131099778.
		 */
		public static final int color_start = 2131099777;
		public static final int color_stop = 2131099778;
		/**
		 * Second gap: the 220 numbers 2131099779 through 2131099998 lie unused between color_stop
		 * and ripple_color_dark.
		 */
		public static final int ripple_color_dark = 2131099999;
		/**
		 * Highest value in Color. Dimen's first value, 2131165631, lies 65631 above it, so no
		 * Color number falls inside Dimen's range.
		 */
		public static final int ripple_color_light = 2131100000;
	}

	/**
	 * Two consecutive values, 2131165631 and 2131165632. The names end in 1 and 3, yet the numbers
	 * differ by one, so the trailing digit of a name does not give its value.
	 */
	public static final class Dimen {
		public static final int space_1 = 2131165631;
		public static final int space_3 = 2131165632;
	}

	/**
	 * 475 fields across 2131231105 through 2131231726, a span of 622 numbers with 147 unused.
	 * Names are in ASCII order by prefix (ad_, bg_, btn_, dlg_, dual_vpn_res_, ic_, pb_, ripple_)
	 * and values rise down the list. Some neighbours have small gaps between them, and there are
	 * larger gaps where one prefix gives way to another.
	 */
	public static final class Drawable {
		/**
		 * Four numbers, 2131231106 through 2131231109, stay unused before bg_action_ripple at
		 * 2131231110. From there to btn_agree_ripple at 2131231161 the values run without a break,
		 * 52 in all.
		 */
		public static final int ad_native_img_bg = 2131231105;
		public static final int bg_action_ripple = 2131231110;
		public static final int bg_ad = 2131231111;
		public static final int bg_ad_loading = 2131231112;
		public static final int bg_ad_tag = 2131231113;
		public static final int bg_adsource_reward_content = 2131231114;
		public static final int bg_adsource_reward_title = 2131231115;
		public static final int bg_app_ripple = 2131231116;
		public static final int bg_card_nor = 2131231117;
		public static final int bg_card_vip = 2131231118;
		public static final int bg_comm_24_ripple = 2131231119;
		public static final int bg_comm_round_ripple = 2131231120;
		public static final int bg_connect = 2131231121;
		public static final int bg_connect_reward = 2131231122;
		public static final int bg_custom_dialog = 2131231123;
		public static final int bg_custom_dialog_btn = 2131231124;
		public static final int bg_disconnect = 2131231125;
		public static final int bg_dlg_inter = 2131231126;
		public static final int bg_dlg_reward = 2131231127;
		public static final int bg_guide = 2131231128;
		/**
		 * Ordering goes by the whole name, so related names land apart: bg_half_year_product is
		 * 2131231129, bg_month_product 2131231137 and bg_year_product 2131231160, with other bg_
		 * names between them.
		 */
		public static final int bg_half_year_product = 2131231129;
		public static final int bg_icon = 2131231130;
		public static final int bg_inter = 2131231131;
		public static final int bg_inter_ripple = 2131231132;
		public static final int bg_line = 2131231133;
		public static final int bg_map = 2131231134;
		public static final int bg_mode = 2131231135;
		public static final int bg_mode_ripple = 2131231136;
		public static final int bg_month_product = 2131231137;
		public static final int bg_pp_top_round = 2131231138;
		public static final int bg_privacy = 2131231139;
		public static final int bg_progress = 2131231140;
		public static final int bg_proxy_mode_round = 2131231141;
		public static final int bg_region = 2131231142;
		public static final int bg_region_menu = 2131231143;
		public static final int bg_region_ripple = 2131231144;
		public static final int bg_region_view = 2131231145;
		public static final int bg_reward = 2131231146;
		public static final int bg_reward_ripple = 2131231147;
		public static final int bg_shadow = 2131231148;
		public static final int bg_start_selector = 2131231149;
		public static final int bg_stop_ripple = 2131231150;
		public static final int bg_tab = 2131231151;
		public static final int bg_tap = 2131231152;
		public static final int bg_unconnect = 2131231153;
		public static final int bg_white_bottom_round = 2131231154;
		public static final int bg_white_oval = 2131231155;
		public static final int bg_white_oval_26 = 2131231156;
		public static final int bg_white_oval_30 = 2131231157;
		public static final int bg_white_ripple = 2131231158;
		public static final int bg_white_round = 2131231159;
		public static final int bg_year_product = 2131231160;
		public static final int btn_agree_ripple = 2131231161;
		/**
		 * There is a gap of four before this entry: btn_agree_ripple took 2131231161 and
		 * btn_connect takes 2131231166. The same four-number gap comes after btn_privacy_check,
		 * where btn_radio_selector jumps from 2131231171 to 2131231176.
		 */
		public static final int btn_connect = 2131231166;
		public static final int btn_disagree_ripple = 2131231167;
		public static final int btn_inter_selector = 2131231168;
		public static final int btn_native_action = 2131231169;
		public static final int btn_negative_ripple = 2131231170;
		public static final int btn_privacy_check = 2131231171;
		public static final int btn_radio_selector = 2131231176;
		public static final int btn_region_fold = 2131231177;
		public static final int btn_reward_selector = 2131231178;
		public static final int btn_select_selector = 2131231179;
		public static final int btn_splash_check = 2131231180;
		public static final int btn_switch = 2131231181;
		public static final int btn_vip = 2131231182;
		/**
		 * dlg_get_reward at 2131231230 follows btn_vip at 2131231182, leaving the 47 numbers
		 * 2131231183 through 2131231229 unused. The nine dlg_ names then run to 2131231238, and
		 * the dual_vpn_res_ run starts at the very next number.
		 */
		public static final int dlg_get_reward = 2131231230;
		public static final int dlg_inter = 2131231231;
		public static final int dlg_privacy = 2131231232;
		public static final int dlg_reward = 2131231233;
		public static final int dlg_reward_btn = 2131231234;
		public static final int dlg_reward_cancel = 2131231235;
		public static final int dlg_reward_play = 2131231236;
		public static final int dlg_reward_title = 2131231237;
		public static final int dlg_vip_guide = 2131231238;
		/**
		 * Begins 300 consecutive values, 2131231239 through 2131231538, ordered by the whole name
		 * in ASCII. A member's value is 2131231239 plus its place from 0, whatever number ends its
		 * name. For example, kmpbob1 sits at place 106, so its value is 2131231239 + 106 =
		 * 2131231345.
		 */
		public static final int dual_vpn_res_aanjpee108 = 2131231239;
		public static final int dual_vpn_res_ahxvpjj243 = 2131231240;
		public static final int dual_vpn_res_anwzpgb32 = 2131231241;
		public static final int dual_vpn_res_assdxcd80 = 2131231242;
		public static final int dual_vpn_res_assxcph197 = 2131231243;
		public static final int dual_vpn_res_avalfsb44 = 2131231244;
		public static final int dual_vpn_res_aveqxmf142 = 2131231245;
		public static final int dual_vpn_res_bdmmlrg173 = 2131231246;
		public static final int dual_vpn_res_bfgzlq16 = 2131231247;
		public static final int dual_vpn_res_bfvstnl299 = 2131231248;
		public static final int dual_vpn_res_bkmfeog170 = 2131231249;
		public static final int dual_vpn_res_blsdlzb51 = 2131231250;
		public static final int dual_vpn_res_bpsamch184 = 2131231251;
		public static final int dual_vpn_res_brccqqg172 = 2131231252;
		public static final int dual_vpn_res_bwwqcqc68 = 2131231253;
		public static final int dual_vpn_res_bxtadfl291 = 2131231254;
		public static final int dual_vpn_res_bypjvm12 = 2131231255;
		public static final int dual_vpn_res_bzhyqhi215 = 2131231256;
		public static final int dual_vpn_res_chbcvnf143 = 2131231257;
		public static final int dual_vpn_res_chtabmc64 = 2131231258;
		public static final int dual_vpn_res_ckadqqh198 = 2131231259;
		public static final int dual_vpn_res_cmhtaie112 = 2131231260;
		public static final int dual_vpn_res_cohaxzc77 = 2131231261;
		public static final int dual_vpn_res_coxxsnd91 = 2131231262;
		public static final int dual_vpn_res_cqcjhoe118 = 2131231263;
		public static final int dual_vpn_res_cuzshxk283 = 2131231264;
		public static final int dual_vpn_res_cwhimbd79 = 2131231265;
		public static final int dual_vpn_res_cyhqhfg161 = 2131231266;
		public static final int dual_vpn_res_cyikwid86 = 2131231267;
		public static final int dual_vpn_res_cyxczzi233 = 2131231268;
		public static final int dual_vpn_res_dbgansi226 = 2131231269;
		public static final int dual_vpn_res_degzmoj248 = 2131231270;
		public static final int dual_vpn_res_dgdokkd88 = 2131231271;
		public static final int dual_vpn_res_dhkyhtk279 = 2131231272;
		public static final int dual_vpn_res_djonmvi229 = 2131231273;
		public static final int dual_vpn_res_dnbkkli219 = 2131231274;
		public static final int dual_vpn_res_dnpglrh199 = 2131231275;
		public static final int dual_vpn_res_dnywmyj258 = 2131231276;
		public static final int dual_vpn_res_dpfkgof144 = 2131231277;
		public static final int dual_vpn_res_dpszwvf151 = 2131231278;
		public static final int dual_vpn_res_drsrtbj235 = 2131231279;
		public static final int dual_vpn_res_eagaqxb49 = 2131231280;
		public static final int dual_vpn_res_eegmzcg158 = 2131231281;
		public static final int dual_vpn_res_eocogfk265 = 2131231282;
		public static final int dual_vpn_res_eoltadb29 = 2131231283;
		public static final int dual_vpn_res_eoxlbe4 = 2131231284;
		public static final int dual_vpn_res_epicqze129 = 2131231285;
		public static final int dual_vpn_res_epidokj244 = 2131231286;
		public static final int dual_vpn_res_esjmric60 = 2131231287;
		public static final int dual_vpn_res_etuofgc58 = 2131231288;
		public static final int dual_vpn_res_ezcaxib34 = 2131231289;
		public static final int dual_vpn_res_ezxsmk10 = 2131231290;
		public static final int dual_vpn_res_fddqfai208 = 2131231291;
		public static final int dual_vpn_res_fdxjkvg177 = 2131231292;
		public static final int dual_vpn_res_fdzriah182 = 2131231293;
		public static final int dual_vpn_res_fgxxocj236 = 2131231294;
		public static final int dual_vpn_res_fhgeode107 = 2131231295;
		public static final int dual_vpn_res_fhowjg6 = 2131231296;
		public static final int dual_vpn_res_figwajh191 = 2131231297;
		public static final int dual_vpn_res_flwhdlh193 = 2131231298;
		public static final int dual_vpn_res_fwimceb30 = 2131231299;
		public static final int dual_vpn_res_fxlrfhh189 = 2131231300;
		public static final int dual_vpn_res_fxvgxwb48 = 2131231301;
		public static final int dual_vpn_res_fzatmci210 = 2131231302;
		public static final int dual_vpn_res_gcbevle115 = 2131231303;
		public static final int dual_vpn_res_gccypub46 = 2131231304;
		public static final int dual_vpn_res_gcyefmh194 = 2131231305;
		public static final int dual_vpn_res_gdxjdac52 = 2131231306;
		public static final int dual_vpn_res_ggjotpi223 = 2131231307;
		public static final int dual_vpn_res_ghtbvue124 = 2131231308;
		public static final int dual_vpn_res_girkfme116 = 2131231309;
		public static final int dual_vpn_res_gpnxkod92 = 2131231310;
		public static final int dual_vpn_res_gqrdaxf153 = 2131231311;
		public static final int dual_vpn_res_gsgjdr17 = 2131231312;
		public static final int dual_vpn_res_gsxfvqi224 = 2131231313;
		public static final int dual_vpn_res_gvybyj9 = 2131231314;
		public static final int dual_vpn_res_gzbhvll297 = 2131231315;
		public static final int dual_vpn_res_haqgftc71 = 2131231316;
		public static final int dual_vpn_res_hefqsri225 = 2131231317;
		public static final int dual_vpn_res_hmcmjpf145 = 2131231318;
		public static final int dual_vpn_res_hmucwgj240 = 2131231319;
		public static final int dual_vpn_res_hnamhik268 = 2131231320;
		public static final int dual_vpn_res_huglipk275 = 2131231321;
		public static final int dual_vpn_res_hxfsefe109 = 2131231322;
		public static final int dual_vpn_res_hxxaanh195 = 2131231323;
		public static final int dual_vpn_res_iaadtbh183 = 2131231324;
		public static final int dual_vpn_res_iawrnjd87 = 2131231325;
		public static final int dual_vpn_res_ibihukc62 = 2131231326;
		public static final int dual_vpn_res_ibxkrni221 = 2131231327;
		public static final int dual_vpn_res_icxgpwd100 = 2131231328;
		public static final int dual_vpn_res_ijxorlk271 = 2131231329;
		public static final int dual_vpn_res_inmnuxe127 = 2131231330;
		public static final int dual_vpn_res_ioyvvgl292 = 2131231331;
		public static final int dual_vpn_res_ityngzf155 = 2131231332;
		public static final int dual_vpn_res_iuaydrd95 = 2131231333;
		public static final int dual_vpn_res_iwgkdxg179 = 2131231334;
		public static final int dual_vpn_res_ixgybdd81 = 2131231335;
		public static final int dual_vpn_res_jedyypb41 = 2131231336;
		public static final int dual_vpn_res_jgzkzvk281 = 2131231337;
		public static final int dual_vpn_res_jibdlwh204 = 2131231338;
		public static final int dual_vpn_res_jppmjxj257 = 2131231339;
		public static final int dual_vpn_res_jpsdgxd101 = 2131231340;
		public static final int dual_vpn_res_jqjwjud98 = 2131231341;
		public static final int dual_vpn_res_kemamfi213 = 2131231342;
		public static final int dual_vpn_res_kgmxave125 = 2131231343;
		public static final int dual_vpn_res_kieattd97 = 2131231344;
		public static final int dual_vpn_res_kmpbob1 = 2131231345;
		public static final int dual_vpn_res_kooalcf132 = 2131231346;
		public static final int dual_vpn_res_koxpysk278 = 2131231347;
		public static final int dual_vpn_res_kqpblwg178 = 2131231348;
		public static final int dual_vpn_res_kqxggjc61 = 2131231349;
		public static final int dual_vpn_res_ksaengg162 = 2131231350;
		public static final int dual_vpn_res_kwgcvlb37 = 2131231351;
		public static final int dual_vpn_res_kwlfgng169 = 2131231352;
		public static final int dual_vpn_res_kwujahc59 = 2131231353;
		public static final int dual_vpn_res_kzwxxjf139 = 2131231354;
		public static final int dual_vpn_res_lbidrke114 = 2131231355;
		public static final int dual_vpn_res_lfxhhlg167 = 2131231356;
		public static final int dual_vpn_res_lgzmeqb42 = 2131231357;
		public static final int dual_vpn_res_ljazamb38 = 2131231358;
		public static final int dual_vpn_res_ljhhofc57 = 2131231359;
		public static final int dual_vpn_res_ljxctgd84 = 2131231360;
		public static final int dual_vpn_res_llvbose122 = 2131231361;
		public static final int dual_vpn_res_lnyzhye128 = 2131231362;
		public static final int dual_vpn_res_lorkbdk263 = 2131231363;
		public static final int dual_vpn_res_ltaxupj249 = 2131231364;
		public static final int dual_vpn_res_lwswyu20 = 2131231365;
		public static final int dual_vpn_res_lxokfdg159 = 2131231366;
		public static final int dual_vpn_res_lxwwice106 = 2131231367;
		public static final int dual_vpn_res_lyystre121 = 2131231368;
		public static final int dual_vpn_res_mcjimc2 = 2131231369;
		public static final int dual_vpn_res_mesypwj256 = 2131231370;
		public static final int dual_vpn_res_mjhohhf137 = 2131231371;
		public static final int dual_vpn_res_mmdptel290 = 2131231372;
		public static final int dual_vpn_res_mrltpjb35 = 2131231373;
		public static final int dual_vpn_res_mrndflc63 = 2131231374;
		public static final int dual_vpn_res_mrowjbf131 = 2131231375;
		public static final int dual_vpn_res_mwwexij242 = 2131231376;
		public static final int dual_vpn_res_mxlzsal286 = 2131231377;
		public static final int dual_vpn_res_mzrcuxh205 = 2131231378;
		public static final int dual_vpn_res_mzxwxn13 = 2131231379;
		public static final int dual_vpn_res_nceqevd99 = 2131231380;
		public static final int dual_vpn_res_ncneiob40 = 2131231381;
		public static final int dual_vpn_res_nfdcrnb39 = 2131231382;
		public static final int dual_vpn_res_nfyexne117 = 2131231383;
		public static final int dual_vpn_res_njbexad78 = 2131231384;
		public static final int dual_vpn_res_njktsrf147 = 2131231385;
		public static final int dual_vpn_res_njwwgei212 = 2131231386;
		public static final int dual_vpn_res_nlibczj259 = 2131231387;
		public static final int dual_vpn_res_nnvtbef134 = 2131231388;
		public static final int dual_vpn_res_nqgduuc72 = 2131231389;
		public static final int dual_vpn_res_nrtxkae104 = 2131231390;
		public static final int dual_vpn_res_ntmyyl11 = 2131231391;
		public static final int dual_vpn_res_nvwswpc67 = 2131231392;
		public static final int dual_vpn_res_nwyxzhg163 = 2131231393;
		public static final int dual_vpn_res_nxkqceh186 = 2131231394;
		public static final int dual_vpn_res_nxrvsv21 = 2131231395;
		public static final int dual_vpn_res_nyuoqdh185 = 2131231396;
		public static final int dual_vpn_res_nzfkbyi232 = 2131231397;
		public static final int dual_vpn_res_ocaumhb33 = 2131231398;
		public static final int dual_vpn_res_ocramy24 = 2131231399;
		public static final int dual_vpn_res_odptaoi222 = 2131231400;
		public static final int dual_vpn_res_odzzsw22 = 2131231401;
		public static final int dual_vpn_res_oglornk273 = 2131231402;
		public static final int dual_vpn_res_ojeqcoc66 = 2131231403;
		public static final int dual_vpn_res_okqyzec56 = 2131231404;
		public static final int dual_vpn_res_ooxqkgk266 = 2131231405;
		public static final int dual_vpn_res_orvhtwk282 = 2131231406;
		public static final int dual_vpn_res_otsrpcc54 = 2131231407;
		public static final int dual_vpn_res_ouctpdj237 = 2131231408;
		public static final int dual_vpn_res_ouitxpd93 = 2131231409;
		public static final int dual_vpn_res_ozmsybe105 = 2131231410;
		public static final int dual_vpn_res_paquax23 = 2131231411;
		public static final int dual_vpn_res_pcdriwf152 = 2131231412;
		public static final int dual_vpn_res_pcsjfhd85 = 2131231413;
		public static final int dual_vpn_res_phgunjk269 = 2131231414;
		public static final int dual_vpn_res_pkgmbwe126 = 2131231415;
		public static final int dual_vpn_res_plpjjmd90 = 2131231416;
		public static final int dual_vpn_res_pnqferb43 = 2131231417;
		public static final int dual_vpn_res_pnyympe119 = 2131231418;
		public static final int dual_vpn_res_powzjge110 = 2131231419;
		public static final int dual_vpn_res_psappqd94 = 2131231420;
		public static final int dual_vpn_res_psfkylj245 = 2131231421;
		public static final int dual_vpn_res_pxhmfqj250 = 2131231422;
		public static final int dual_vpn_res_pzivuhk267 = 2131231423;
		public static final int dual_vpn_res_qkfvyt19 = 2131231424;
		public static final int dual_vpn_res_qlnvusj252 = 2131231425;
		public static final int dual_vpn_res_qmcybqe120 = 2131231426;
		public static final int dual_vpn_res_qnujdsc70 = 2131231427;
		public static final int dual_vpn_res_qradqbl287 = 2131231428;
		public static final int dual_vpn_res_qshtakf140 = 2131231429;
		public static final int dual_vpn_res_qsjelki218 = 2131231430;
		public static final int dual_vpn_res_qsosjyc76 = 2131231431;
		public static final int dual_vpn_res_qtrtjh7 = 2131231432;
		public static final int dual_vpn_res_qukuhsd96 = 2131231433;
		public static final int dual_vpn_res_qwdqhbg157 = 2131231434;
		public static final int dual_vpn_res_qxwneab26 = 2131231435;
		public static final int dual_vpn_res_qysxjwc74 = 2131231436;
		public static final int dual_vpn_res_qyvhkck262 = 2131231437;
		public static final int dual_vpn_res_rddzizk285 = 2131231438;
		public static final int dual_vpn_res_rdufpkk270 = 2131231439;
		public static final int dual_vpn_res_rofbvrj251 = 2131231440;
		public static final int dual_vpn_res_rovzhaf130 = 2131231441;
		public static final int dual_vpn_res_royfro14 = 2131231442;
		public static final int dual_vpn_res_rutmraj234 = 2131231443;
		public static final int dual_vpn_res_rvspauk280 = 2131231444;
		public static final int dual_vpn_res_rwkewuf150 = 2131231445;
		public static final int dual_vpn_res_rwkuuxc75 = 2131231446;
		public static final int dual_vpn_res_rxzvvsf148 = 2131231447;
		public static final int dual_vpn_res_ryeufd3 = 2131231448;
		public static final int dual_vpn_res_rzezdtb45 = 2131231449;
		public static final int dual_vpn_res_rzrbsak260 = 2131231450;
		public static final int dual_vpn_res_seonkil294 = 2131231451;
		public static final int dual_vpn_res_seovywi230 = 2131231452;
		public static final int dual_vpn_res_sfmnufh187 = 2131231453;
		public static final int dual_vpn_res_sfsujnc65 = 2131231454;
		public static final int dual_vpn_res_sgcmjfb31 = 2131231455;
		public static final int dual_vpn_res_shiygii216 = 2131231456;
		public static final int dual_vpn_res_skhtdeg160 = 2131231457;
		public static final int dual_vpn_res_spwvzpg171 = 2131231458;
		/**
		 * stacha0 ends in 0 yet takes 2131231459, place 220 of the run, because s sorts late. Its
		 * neighbours are spwvzpg171 and svzbctg175, so the trailing numbers around it are
		 * unrelated to its value.
		 */
		public static final int dual_vpn_res_stacha0 = 2131231459;
		public static final int dual_vpn_res_svzbctg175 = 2131231460;
		public static final int dual_vpn_res_swozzlf141 = 2131231461;
		public static final int dual_vpn_res_swvlazd103 = 2131231462;
		public static final int dual_vpn_res_sxrygfd83 = 2131231463;
		public static final int dual_vpn_res_tadlloh196 = 2131231464;
		public static final int dual_vpn_res_tbzuwmk272 = 2131231465;
		public static final int dual_vpn_res_tgzawje113 = 2131231466;
		public static final int dual_vpn_res_theecej238 = 2131231467;
		public static final int dual_vpn_res_tpawfed82 = 2131231468;
		public static final int dual_vpn_res_tsafpkl296 = 2131231469;
		public static final int dual_vpn_res_tstoyuh202 = 2131231470;
		public static final int dual_vpn_res_twylfcl288 = 2131231471;
		public static final int dual_vpn_res_uampjhe111 = 2131231472;
		public static final int dual_vpn_res_uetkjvc73 = 2131231473;
		public static final int dual_vpn_res_ugmwlug176 = 2131231474;
		public static final int dual_vpn_res_upgmgi8 = 2131231475;
		public static final int dual_vpn_res_uqnuzti227 = 2131231476;
		public static final int dual_vpn_res_uullebi209 = 2131231477;
		public static final int dual_vpn_res_uzzzxmj246 = 2131231478;
		public static final int dual_vpn_res_vdskkp15 = 2131231479;
		public static final int dual_vpn_res_veoyqtj253 = 2131231480;
		public static final int dual_vpn_res_vhhapyb50 = 2131231481;
		public static final int dual_vpn_res_vmhzrqf146 = 2131231482;
		public static final int dual_vpn_res_vmqqlrc69 = 2131231483;
		public static final int dual_vpn_res_votppuj254 = 2131231484;
		public static final int dual_vpn_res_vpoqfig164 = 2131231485;
		public static final int dual_vpn_res_vqhwyji217 = 2131231486;
		public static final int dual_vpn_res_vskklui228 = 2131231487;
		public static final int dual_vpn_res_vsvppih190 = 2131231488;
		public static final int dual_vpn_res_vtlbcmg168 = 2131231489;
		public static final int dual_vpn_res_vwdopth201 = 2131231490;
		public static final int dual_vpn_res_vxuqitf149 = 2131231491;
		public static final int dual_vpn_res_waedcvh203 = 2131231492;
		public static final int dual_vpn_res_wakxdf5 = 2131231493;
		public static final int dual_vpn_res_wbzzmdl289 = 2131231494;
		public static final int dual_vpn_res_wekoanj247 = 2131231495;
		public static final int dual_vpn_res_wgzzmbk261 = 2131231496;
		public static final int dual_vpn_res_wlcoqyf154 = 2131231497;
		public static final int dual_vpn_res_wmywfyd102 = 2131231498;
		public static final int dual_vpn_res_wpvjydc55 = 2131231499;
		public static final int dual_vpn_res_wqalosg174 = 2131231500;
		public static final int dual_vpn_res_wsivuyg180 = 2131231501;
		public static final int dual_vpn_res_wzamskg166 = 2131231502;
		public static final int dual_vpn_res_wzvjmte123 = 2131231503;
		public static final int dual_vpn_res_xafjijg165 = 2131231504;
		public static final int dual_vpn_res_xbztks18 = 2131231505;
		public static final int dual_vpn_res_xerjnld89 = 2131231506;
		public static final int dual_vpn_res_xfcxzcb28 = 2131231507;
		public static final int dual_vpn_res_xgionyk284 = 2131231508;
		public static final int dual_vpn_res_xgxjfml298 = 2131231509;
		public static final int dual_vpn_res_xilwrbb27 = 2131231510;
		public static final int dual_vpn_res_xmuttz25 = 2131231511;
		public static final int dual_vpn_res_xnhkigi214 = 2131231512;
		public static final int dual_vpn_res_xnugyif138 = 2131231513;
		public static final int dual_vpn_res_xwzotzh207 = 2131231514;
		public static final int dual_vpn_res_xyoopkh192 = 2131231515;
		public static final int dual_vpn_res_yaosrdf133 = 2131231516;
		public static final int dual_vpn_res_ycevqff135 = 2131231517;
		public static final int dual_vpn_res_yczyfag156 = 2131231518;
		public static final int dual_vpn_res_yivondi211 = 2131231519;
		public static final int dual_vpn_res_yjtjogf136 = 2131231520;
		public static final int dual_vpn_res_yvpumek264 = 2131231521;
		public static final int dual_vpn_res_ywmgjzg181 = 2131231522;
		public static final int dual_vpn_res_yxbyrqk276 = 2131231523;
		public static final int dual_vpn_res_yydrjyh206 = 2131231524;
		public static final int dual_vpn_res_yzztrhj241 = 2131231525;
		public static final int dual_vpn_res_zddievb47 = 2131231526;
		public static final int dual_vpn_res_zfsfkvj255 = 2131231527;
		public static final int dual_vpn_res_zguaqfj239 = 2131231528;
		public static final int dual_vpn_res_zhwuomi220 = 2131231529;
		public static final int dual_vpn_res_zivzvhl293 = 2131231530;
		public static final int dual_vpn_res_zlgnhkb36 = 2131231531;
		public static final int dual_vpn_res_zljwhxi231 = 2131231532;
		public static final int dual_vpn_res_zlphksh200 = 2131231533;
		public static final int dual_vpn_res_zmrbhjl295 = 2131231534;
		public static final int dual_vpn_res_zmwsnbc53 = 2131231535;
		public static final int dual_vpn_res_zqrsurk277 = 2131231536;
		public static final int dual_vpn_res_zrozuok274 = 2131231537;
		/**
		 * Last of the run at 2131231538, which is 2131231239 + 299, the 300th value.
		 */
		public static final int dual_vpn_res_zvxgagh188 = 2131231538;
		/**
		 * The 35 numbers 2131231539 through 2131231573 go unused before ic_1_hour at 2131231574.
		 * Digits sort before letters, so ic_1_hour and ic_4_hour come ahead of ic_about.
		 */
		public static final int ic_1_hour = 2131231574;
		public static final int ic_4_hour = 2131231575;
		public static final int ic_about = 2131231576;
		public static final int ic_ad_flag = 2131231577;
		public static final int ic_ad_loading = 2131231578;
		public static final int ic_ad_tag = 2131231579;
		public static final int ic_apps_use = 2131231580;
		public static final int ic_arrow = 2131231581;
		/**
		 * ic_arrow_up is 2131231583, not 2131231582: one number after ic_arrow is skipped, so
		 * neighbours in name order are not always one apart.
		 */
		public static final int ic_arrow_up = 2131231583;
		public static final int ic_back = 2131231584;
		public static final int ic_bg_white = 2131231585;
		public static final int ic_bg_yellow = 2131231586;
		public static final int ic_big_play = 2131231587;
		/**
		 * There is another single skip: ic_big_play is 2131231587 and ic_connect_reward
		 * 2131231589. From here to ic_feedback at 2131231610 the run has no further break, 22
		 * values in all.
		 */
		public static final int ic_connect_reward = 2131231589;
		public static final int ic_connected = 2131231590;
		public static final int ic_connecting = 2131231591;
		public static final int ic_customer = 2131231592;
		public static final int ic_default_img = 2131231593;
		public static final int ic_delay = 2131231594;
		public static final int ic_detail_connected = 2131231595;
		public static final int ic_detail_disconnected = 2131231596;
		public static final int ic_disconnect = 2131231597;
		public static final int ic_dismiss = 2131231598;
		public static final int ic_dlg_cancel = 2131231599;
		public static final int ic_dlg_close = 2131231600;
		public static final int ic_dlg_inter = 2131231601;
		public static final int ic_dlg_reward = 2131231602;
		public static final int ic_dlg_stop = 2131231603;
		public static final int ic_down = 2131231604;
		public static final int ic_down_arrow = 2131231605;
		public static final int ic_down_reward = 2131231606;
		public static final int ic_drawer = 2131231607;
		public static final int ic_duration = 2131231608;
		public static final int ic_faq = 2131231609;
		public static final int ic_feedback = 2131231610;
		/**
		 * 2131231611 goes unused between ic_feedback and ic_fqa_forward. ic_fqa_forward and ic_faq
		 * are separate names with separate values, 2131231612 and 2131231609.
		 */
		public static final int ic_fqa_forward = 2131231612;
		public static final int ic_full_signal = 2131231613;
		public static final int ic_game_ele = 2131231614;
		public static final int ic_game_nor = 2131231615;
		public static final int ic_global = 2131231616;
		public static final int ic_hot_reward_dismiss = 2131231617;
		public static final int ic_inter = 2131231618;
		public static final int ic_inter_disable = 2131231619;
		/**
		 * Another single skip, 2131231620, comes before ic_map_bg, and the six names from here to
		 * ic_mode run unbroken.
		 */
		public static final int ic_map_bg = 2131231621;
		public static final int ic_map_fg = 2131231622;
		public static final int ic_me_ele = 2131231623;
		public static final int ic_me_nor = 2131231624;
		public static final int ic_member_exclusive = 2131231625;
		public static final int ic_mode = 2131231626;
		/**
		 * Four numbers, 2131231627 through 2131231630, are skipped between ic_mode and
		 * ic_native_close. One more, 2131231632, is skipped before ic_net_delay.
		 */
		public static final int ic_native_close = 2131231631;
		public static final int ic_net_delay = 2131231633;
		public static final int ic_nodes = 2131231634;
		public static final int ic_normal_ad_tag = 2131231635;
		public static final int ic_notification = 2131231636;
		public static final int ic_notification_disconnect = 2131231637;
		public static final int ic_notification_go = 2131231638;
		public static final int ic_notification_logo = 2131231639;
		public static final int ic_notification_small_icon = 2131231640;
		public static final int ic_notify = 2131231641;
		public static final int ic_off_small = 2131231642;
		public static final int ic_privacy_back = 2131231643;
		public static final int ic_privacy_checked = 2131231644;
		public static final int ic_privacy_uncheck = 2131231645;
		public static final int ic_radio_normal = 2131231646;
		public static final int ic_radio_selected = 2131231647;
		public static final int ic_rate = 2131231648;
		public static final int ic_regions_fold = 2131231649;
		public static final int ic_regions_unfold = 2131231650;
		public static final int ic_remove_ad = 2131231651;
		public static final int ic_reward = 2131231652;
		public static final int ic_reward_big_tip = 2131231653;
		public static final int ic_reward_disable = 2131231654;
		public static final int ic_reward_small_tip = 2131231655;
		public static final int ic_select_all = 2131231656;
		public static final int ic_selected = 2131231657;
		public static final int ic_send = 2131231658;
		public static final int ic_server = 2131231659;
		/**
		 * 2131231660 is skipped between ic_server and ic_share. From ic_share to ic_vip_sel, 20
		 * values run without a break to 2131231680.
		 */
		public static final int ic_share = 2131231661;
		public static final int ic_signal_3 = 2131231662;
		public static final int ic_small_play = 2131231663;
		public static final int ic_smart_connect = 2131231664;
		public static final int ic_speed = 2131231665;
		public static final int ic_splash_checked = 2131231666;
		public static final int ic_splash_loading = 2131231667;
		public static final int ic_splash_logo = 2131231668;
		public static final int ic_splash_play = 2131231669;
		public static final int ic_splash_uncheck = 2131231670;
		public static final int ic_switch_off = 2131231671;
		public static final int ic_switch_on = 2131231672;
		public static final int ic_unselect = 2131231673;
		public static final int ic_up = 2131231674;
		public static final int ic_up_reward = 2131231675;
		public static final int ic_vip = 2131231676;
		public static final int ic_vip_detail_card = 2131231677;
		public static final int ic_vip_ele = 2131231678;
		public static final int ic_vip_nor = 2131231679;
		public static final int ic_vip_sel = 2131231680;
		/**
		 * 42 numbers, 2131231681 through 2131231722, separate ic_vip_sel from pb_splash_loading.
		 */
		public static final int pb_splash_loading = 2131231723;
		public static final int pb_stop = 2131231724;
		/**
		 * Highest Drawable value, 2131231726, reached after skipping 2131231725. Id starts far
		 * above it, at 2131361806.
		 */
		public static final int ripple_accent = 2131231726;
	}

	/**
	 * 118 fields across 2131361806 through 2131362768, a span of 963 numbers of which 845 are
	 * unused, so neighbours in name order are often far apart here. Some names mix in uppercase
	 * letters, as in editText and nativeView, and under ASCII these sort before underscore and
	 * lowercase at the same spot.
	 */
	public static final class Id {
		public static final int about_app_version_tv = 2131361806;
		public static final int about_privacy_policy_layout = 2131361807;
		/**
		 * 55 numbers, 2131361808 through 2131361862, lie unused between
		 * about_privacy_policy_layout and action_title. Two more go unused before ad_app_icon at
		 * 2131361866.
		 */
		public static final int action_title = 2131361863;
		public static final int ad_app_icon = 2131361866;
		public static final int ad_body = 2131361867;
		public static final int ad_call_to_action = 2131361868;
		public static final int ad_headline = 2131361869;
		public static final int ad_media = 2131361870;
		/**
		 * btn at 2131361908 sorts before btn_cancel because a name that is a prefix of a longer
		 * one comes first. The five btn names take 2131361908 through 2131361912 with no break.
		 */
		public static final int btn = 2131361908;
		public static final int btn_cancel = 2131361909;
		public static final int btn_exit = 2131361910;
		public static final int btn_loading = 2131361911;
		public static final int btn_stop = 2131361912;
		public static final int card_media = 2131361918;
		public static final int card_region = 2131361919;
		/**
		 * 39 numbers, 2131361920 through 2131361958, are unused before this entry. The uppercase T
		 * in editText plays no part in its place, since the name differs from its neighbours
		 * card_region and diary_title_layout well before that letter.
		 */
		public static final int content_feedback_editText = 2131361959;
		public static final int diary_title_layout = 2131361983;
		public static final int dlg_btn_positive = 2131361992;
		public static final int email_feedback_editText = 2131362008;
		public static final int fl_ad = 2131362024;
		public static final int fl_connect = 2131362025;
		public static final int fl_custom_mode = 2131362026;
		public static final int fl_global_mode = 2131362027;
		public static final int fl_native_container = 2131362028;
		/**
		 * The ten ib_ names take 2131362084 through 2131362093 with no gap, so each is 2131362084
		 * plus its place from 0. ib_send, at place 7, is 2131362091.
		 */
		public static final int ib_back = 2131362084;
		public static final int ib_close = 2131362085;
		public static final int ib_dismiss = 2131362086;
		public static final int ib_fold = 2131362087;
		public static final int ib_get_four_hour_2 = 2131362088;
		public static final int ib_left = 2131362089;
		public static final int ib_radio = 2131362090;
		public static final int ib_send = 2131362091;
		public static final int ib_switch = 2131362092;
		public static final int ib_toggle_all = 2131362093;
		public static final int iso_view = 2131362108;
		/**
		 * The sixteen iv_ names run 2131362111 through 2131362126 unbroken. iso_view, just before
		 * them at 2131362108, sorts ahead because s (115) is below v (118).
		 */
		public static final int iv_arrow = 2131362111;
		public static final int iv_connect_state = 2131362112;
		public static final int iv_custom_radio = 2131362113;
		public static final int iv_dismiss = 2131362114;
		public static final int iv_dlg = 2131362115;
		public static final int iv_faq_forward = 2131362116;
		public static final int iv_global_radio = 2131362117;
		public static final int iv_icon = 2131362118;
		public static final int iv_img = 2131362119;
		public static final int iv_iso = 2131362120;
		public static final int iv_left_icon = 2131362121;
		public static final int iv_logo = 2131362122;
		public static final int iv_menu = 2131362123;
		public static final int iv_select_state = 2131362124;
		public static final int iv_sign = 2131362125;
		public static final int iv_vip = 2131362126;
		public static final int layout_get = 2131362132;
		public static final int layout_main = 2131362133;
		public static final int ll_drawer_main = 2131362147;
		public static final int ll_headline = 2131362148;
		public static final int ll_item = 2131362149;
		public static final int loading_anim = 2131362150;
		public static final int loading_dialog = 2131362151;
		public static final int loading_view = 2131362152;
		/**
		 * 2131362153 is skipped between loading_view and main_connected_time.
		 */
		public static final int main_connected_time = 2131362154;
		public static final int main_drawer = 2131362155;
		/**
		 * nativeView at 2131362214 sorts before native_container at 2131362215 because V (86) is
		 * below underscore (95).
		 */
		public static final int nativeView = 2131362214;
		public static final int native_container = 2131362215;
		public static final int notification_go = 2131362232;
		public static final int number_about_textView = 2131362236;
		public static final int pb_loading = 2131362253;
		public static final int recyler_fqa_list = 2131362266;
		public static final int rl_action_bar = 2131362274;
		public static final int rl_auto_item = 2131362275;
		public static final int rl_center = 2131362276;
		public static final int rl_negative = 2131362277;
		public static final int rl_positive = 2131362278;
		public static final int rl_region = 2131362279;
		public static final int rl_speed = 2131362280;
		public static final int rv_apps = 2131362285;
		public static final int rv_region = 2131362286;
		public static final int toolbar = 2131362397;
		/**
		 * 308 numbers, 2131362398 through 2131362705, lie unused between toolbar and tv_about, the
		 * widest gap inside Id. tv_app_name then skips one number to 2131362708.
		 */
		public static final int tv_about = 2131362706;
		public static final int tv_app_name = 2131362708;
		public static final int tv_app_using = 2131362709;
		public static final int tv_cancel = 2131362710;
		public static final int tv_connect_pb = 2131362711;
		public static final int tv_connect_state = 2131362712;
		public static final int tv_connect_tips = 2131362713;
		public static final int tv_content = 2131362714;
		public static final int tv_dialog_content = 2131362715;
		public static final int tv_dialog_title = 2131362716;
		public static final int tv_disconnect = 2131362717;
		public static final int tv_down_speed = 2131362718;
		public static final int tv_download = 2131362719;
		public static final int tv_download_speed = 2131362720;
		public static final int tv_duration = 2131362721;
		public static final int tv_faq = 2131362722;
		public static final int tv_faq_answer = 2131362723;
		public static final int tv_faq_question = 2131362724;
		public static final int tv_go = 2131362725;
		public static final int tv_loading = 2131362726;
		/**
		 * tv_name at 2131362728 skips 2131362727. Below it, tv_positive skips 2131362730 and
		 * tv_text skips 2131362739, so counting places inside the tv_ block does not give values.
		 */
		public static final int tv_name = 2131362728;
		public static final int tv_negative = 2131362729;
		public static final int tv_positive = 2131362731;
		public static final int tv_privacy = 2131362732;
		public static final int tv_rate = 2131362733;
		public static final int tv_region = 2131362734;
		public static final int tv_server_name = 2131362735;
		public static final int tv_share = 2131362736;
		public static final int tv_smart = 2131362737;
		public static final int tv_stop = 2131362738;
		public static final int tv_text = 2131362740;
		public static final int tv_time = 2131362741;
		public static final int tv_title = 2131362742;
		public static final int tv_up_speed = 2131362743;
		public static final int tv_upload = 2131362744;
		public static final int tv_upload_speed = 2131362745;
		public static final int tv_value = 2131362746;
		public static final int tv_version = 2131362747;
		public static final int tv_watch_ad = 2131362748;
		/**
		 * webView at 2131362763 and wl_loading at 2131362768 close Id. e sorts before l, and
		 * wl_loading holds the highest Id value.
		 */
		public static final int webView = 2131362763;
		public static final int wl_loading = 2131362768;
	}

	/**
	 * 213 fields across 2131558428 through 2131558890, a span of 463 numbers with 250 unused. The
	 * largest block is the 180-name dual_vpn_res_ run in the middle. It starts right after the
	 * dlg_ names with no gap and ends one skipped number before faq_list_item.
	 */
	public static final class Layout {
		/**
		 * The ten activity_ names take 2131558428 through 2131558437 without a break. Then 24
		 * numbers, 2131558438 through 2131558461, go unused before dialog_loading.
		 */
		public static final int activity_about = 2131558428;
		public static final int activity_app_using = 2131558429;
		public static final int activity_exit = 2131558430;
		public static final int activity_faq = 2131558431;
		public static final int activity_feedback = 2131558432;
		public static final int activity_main = 2131558433;
		public static final int activity_region = 2131558434;
		public static final int activity_splash = 2131558435;
		public static final int activity_summary = 2131558436;
		public static final int activity_web = 2131558437;
		public static final int dialog_loading = 2131558462;
		/**
		 * The six dlg_ names run 2131558463 through 2131558468, and the dual_vpn_res_ run picks up
		 * at 2131558469.
		 */
		public static final int dlg_adsource_reward = 2131558463;
		public static final int dlg_getted_reward = 2131558464;
		public static final int dlg_hot_reward = 2131558465;
		public static final int dlg_native_container = 2131558466;
		public static final int dlg_privacy = 2131558467;
		public static final int dlg_stop_tip = 2131558468;
		/**
		 * 180 dual_vpn_res_com_calvidor_proxy_guarde_ names form one unbroken run, 2131558469
		 * through 2131558648. They come in thirty groups of six that share the text before
		 * _activity_. Within each group the order follows the full name in ASCII, not the trailing
		 * digit.
		 */
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_bmjbubb27_activity_atytlc2 = 2131558469;
		/**
		 * Each group of six starts at 2131558469 + 6 × k, where k is the group's place from 0 when
		 * the thirty group names are sorted in ASCII. bverbv21 is second, k = 1, so its group
		 * starts at 2131558475. xzubfj9 is last, k = 29, so its group starts at 2131558469 + 174 =
		 * 2131558643.
		 */
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_bmjbubb27_activity_dbwjbd3 = 2131558470;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_bmjbubb27_activity_iptdte4 = 2131558471;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_bmjbubb27_activity_vrjawa0 = 2131558472;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_bmjbubb27_activity_xllbqf5 = 2131558473;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_bmjbubb27_activity_xpeulb1 = 2131558474;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_bverbv21_activity_hrdjgc2 = 2131558475;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_bverbv21_activity_knbdee4 = 2131558476;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_bverbv21_activity_kvqlpa0 = 2131558477;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_bverbv21_activity_rcxgld3 = 2131558478;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_bverbv21_activity_rqpoyf5 = 2131558479;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_bverbv21_activity_szaftb1 = 2131558480;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_dxlbzq16_activity_boezfb1 = 2131558481;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_dxlbzq16_activity_bxrcad3 = 2131558482;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_dxlbzq16_activity_ipbnsa0 = 2131558483;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_dxlbzq16_activity_pvfckc2 = 2131558484;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_dxlbzq16_activity_srucvf5 = 2131558485;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_dxlbzq16_activity_yqakne4 = 2131558486;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_eikzgo14_activity_gmdkgf5 = 2131558487;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_eikzgo14_activity_itxwza0 = 2131558488;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_eikzgo14_activity_ogmtzc2 = 2131558489;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_eikzgo14_activity_xoytxd3 = 2131558490;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_eikzgo14_activity_ymmone4 = 2131558491;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_eikzgo14_activity_znbdnb1 = 2131558492;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_erpcfg6_activity_aprfhd3 = 2131558493;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_erpcfg6_activity_aynixc2 = 2131558494;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_erpcfg6_activity_ciktxa0 = 2131558495;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_erpcfg6_activity_dgmnlf5 = 2131558496;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_erpcfg6_activity_mprslb1 = 2131558497;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_erpcfg6_activity_vlrsme4 = 2131558498;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_ffylvr17_activity_fsonof5 = 2131558499;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_ffylvr17_activity_jtbqpb1 = 2131558500;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_ffylvr17_activity_klwnxd3 = 2131558501;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_ffylvr17_activity_pqamla0 = 2131558502;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_ffylvr17_activity_pzkakc2 = 2131558503;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_ffylvr17_activity_sjygme4 = 2131558504;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_gdpgqc2_activity_edapsa0 = 2131558505;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_gdpgqc2_activity_ifasnd3 = 2131558506;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_gdpgqc2_activity_kvcwfe4 = 2131558507;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_gdpgqc2_activity_rawejb1 = 2131558508;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_gdpgqc2_activity_rneaxc2 = 2131558509;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_gdpgqc2_activity_ylbkff5 = 2131558510;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_gjgywdb29_activity_encnzb1 = 2131558511;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_gjgywdb29_activity_fdxcge4 = 2131558512;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_gjgywdb29_activity_lfphhc2 = 2131558513;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_gjgywdb29_activity_lfqjmf5 = 2131558514;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_gjgywdb29_activity_vcchea0 = 2131558515;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_gjgywdb29_activity_wacynd3 = 2131558516;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_gvtcft19_activity_cvjera0 = 2131558517;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_gvtcft19_activity_iewjne4 = 2131558518;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_gvtcft19_activity_oxjyuf5 = 2131558519;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_gvtcft19_activity_swbped3 = 2131558520;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_gvtcft19_activity_vdbfbb1 = 2131558521;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_gvtcft19_activity_xemgkc2 = 2131558522;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_gyexmn13_activity_grioze4 = 2131558523;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_gyexmn13_activity_hknbtd3 = 2131558524;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_gyexmn13_activity_lkrwza0 = 2131558525;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_gyexmn13_activity_oiqqaf5 = 2131558526;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_gyexmn13_activity_shtstb1 = 2131558527;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_gyexmn13_activity_wwnpac2 = 2131558528;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_ifvihcb28_activity_bsdjac2 = 2131558529;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_ifvihcb28_activity_gmqpaa0 = 2131558530;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_ifvihcb28_activity_lupuce4 = 2131558531;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_ifvihcb28_activity_qisvgf5 = 2131558532;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_ifvihcb28_activity_soyteb1 = 2131558533;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_ifvihcb28_activity_yxdzmd3 = 2131558534;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_injdhp15_activity_iabdrd3 = 2131558535;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_injdhp15_activity_jjysya0 = 2131558536;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_injdhp15_activity_mkbazb1 = 2131558537;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_injdhp15_activity_pjuktc2 = 2131558538;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_injdhp15_activity_pniyzf5 = 2131558539;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_injdhp15_activity_uysgae4 = 2131558540;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_jalznw22_activity_aevynb1 = 2131558541;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_jalznw22_activity_jtgxuc2 = 2131558542;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_jalznw22_activity_leqoua0 = 2131558543;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_jalznw22_activity_ntawqd3 = 2131558544;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_jalznw22_activity_okhjze4 = 2131558545;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_jalznw22_activity_ywfftf5 = 2131558546;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_jcoais18_activity_crngjb1 = 2131558547;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_jcoais18_activity_jbfyfd3 = 2131558548;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_jcoais18_activity_twbqge4 = 2131558549;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_jcoais18_activity_txxjma0 = 2131558550;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_jcoais18_activity_xrcnuc2 = 2131558551;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_jcoais18_activity_yowjuf5 = 2131558552;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_jkqkpf5_activity_gabkva0 = 2131558553;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_jkqkpf5_activity_gdlhbe4 = 2131558554;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_jkqkpf5_activity_hidvbd3 = 2131558555;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_jkqkpf5_activity_qnpiwb1 = 2131558556;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_jkqkpf5_activity_xdyfjf5 = 2131558557;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_jkqkpf5_activity_xmxhzc2 = 2131558558;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_jzfgsd3_activity_bcwhfb1 = 2131558559;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_jzfgsd3_activity_caqnbf5 = 2131558560;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_jzfgsd3_activity_hvwnhd3 = 2131558561;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_jzfgsd3_activity_joluac2 = 2131558562;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_jzfgsd3_activity_mhxwoa0 = 2131558563;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_jzfgsd3_activity_yfghje4 = 2131558564;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_lmgdzh7_activity_hmswac2 = 2131558565;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_lmgdzh7_activity_iirijd3 = 2131558566;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_lmgdzh7_activity_khsqkb1 = 2131558567;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_lmgdzh7_activity_qpnyfa0 = 2131558568;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_lmgdzh7_activity_qzxuif5 = 2131558569;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_lmgdzh7_activity_sxpyee4 = 2131558570;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_nenamu20_activity_biipza0 = 2131558571;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_nenamu20_activity_hgapqb1 = 2131558572;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_nenamu20_activity_iomhgf5 = 2131558573;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_nenamu20_activity_qszowe4 = 2131558574;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_nenamu20_activity_zfdoyc2 = 2131558575;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_nenamu20_activity_zzsbrd3 = 2131558576;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_nfmacx23_activity_dydedb1 = 2131558577;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_nfmacx23_activity_oorjqf5 = 2131558578;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_nfmacx23_activity_piwafa0 = 2131558579;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_nfmacx23_activity_qrqgbd3 = 2131558580;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_nfmacx23_activity_txtrae4 = 2131558581;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_nfmacx23_activity_ysdjkc2 = 2131558582;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_nihrnm12_activity_ajrope4 = 2131558583;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_nihrnm12_activity_dsitof5 = 2131558584;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_nihrnm12_activity_fjgjlb1 = 2131558585;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_nihrnm12_activity_rgzmed3 = 2131558586;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_nihrnm12_activity_uqdlec2 = 2131558587;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_nihrnm12_activity_vpmdxa0 = 2131558588;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_owvzfab26_activity_buqhkf5 = 2131558589;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_owvzfab26_activity_jlqrde4 = 2131558590;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_owvzfab26_activity_rfkfdc2 = 2131558591;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_owvzfab26_activity_tuxddd3 = 2131558592;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_owvzfab26_activity_vuyknb1 = 2131558593;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_owvzfab26_activity_zxawca0 = 2131558594;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_pggezb1_activity_ceikvf5 = 2131558595;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_pggezb1_activity_ebtbrd3 = 2131558596;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_pggezb1_activity_egdrhc2 = 2131558597;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_pggezb1_activity_ptqdob1 = 2131558598;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_pggezb1_activity_vzxwue4 = 2131558599;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_pggezb1_activity_xmuqea0 = 2131558600;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_qnjmiz25_activity_dgyreb1 = 2131558601;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_qnjmiz25_activity_drmfbc2 = 2131558602;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_qnjmiz25_activity_ofmanf5 = 2131558603;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_qnjmiz25_activity_oukzra0 = 2131558604;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_qnjmiz25_activity_stqhdd3 = 2131558605;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_qnjmiz25_activity_tmszne4 = 2131558606;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_qrauwi8_activity_amychd3 = 2131558607;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_qrauwi8_activity_emuyya0 = 2131558608;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_qrauwi8_activity_fjqmsc2 = 2131558609;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_qrauwi8_activity_hebuoe4 = 2131558610;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_qrauwi8_activity_ttwplb1 = 2131558611;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_qrauwi8_activity_xqubif5 = 2131558612;
		/**
		 * The number inside a group name does not give its place either. rkjcda0 ends in 0 but is
		 * group 24, so its six values start at 2131558469 + 144 = 2131558613. Across the thirty
		 * groups those numbers cover 0 through 29 with each used once, in an order unrelated to
		 * position.
		 */
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_rkjcda0_activity_hdisbc2 = 2131558613;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_rkjcda0_activity_hpkwgb1 = 2131558614;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_rkjcda0_activity_jnhzzd3 = 2131558615;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_rkjcda0_activity_kahmsa0 = 2131558616;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_rkjcda0_activity_nqfnie4 = 2131558617;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_rkjcda0_activity_qlziwf5 = 2131558618;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_sqiruy24_activity_nahzkb1 = 2131558619;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_sqiruy24_activity_nwecde4 = 2131558620;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_sqiruy24_activity_qasjuf5 = 2131558621;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_sqiruy24_activity_qsargc2 = 2131558622;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_sqiruy24_activity_rffkfd3 = 2131558623;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_sqiruy24_activity_ruhkpa0 = 2131558624;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_tudull11_activity_hofxoa0 = 2131558625;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_tudull11_activity_lfhnbf5 = 2131558626;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_tudull11_activity_lhsude4 = 2131558627;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_tudull11_activity_odokxc2 = 2131558628;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_tudull11_activity_ppkumb1 = 2131558629;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_tudull11_activity_qitpod3 = 2131558630;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_vlizhe4_activity_arfoha0 = 2131558631;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_vlizhe4_activity_dgeirf5 = 2131558632;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_vlizhe4_activity_ecrzbb1 = 2131558633;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_vlizhe4_activity_jkgqdc2 = 2131558634;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_vlizhe4_activity_mgnyze4 = 2131558635;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_vlizhe4_activity_oykkdd3 = 2131558636;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_wfwbpk10_activity_ayoxmc2 = 2131558637;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_wfwbpk10_activity_cbuqdb1 = 2131558638;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_wfwbpk10_activity_luoped3 = 2131558639;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_wfwbpk10_activity_qiccjf5 = 2131558640;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_wfwbpk10_activity_snsvda0 = 2131558641;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_wfwbpk10_activity_xlgsfe4 = 2131558642;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_xzubfj9_activity_feusqb1 = 2131558643;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_xzubfj9_activity_gatcue4 = 2131558644;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_xzubfj9_activity_jmonca0 = 2131558645;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_xzubfj9_activity_oeovnd3 = 2131558646;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_xzubfj9_activity_omfcnc2 = 2131558647;
		public static final int dual_vpn_res_com_calvidor_proxy_guarde_xzubfj9_activity_xjctkf5 = 2131558648;
		/**
		 * 2131558649 is skipped after the run ends at 2131558648.
		 */
		public static final int faq_list_item = 2131558650;
		/**
		 * 19 numbers, 2131558651 through 2131558669, go unused before layout_ad_loading, and
		 * 2131558671 is skipped before layout_custom_dialog. From there to layout_region the eight
		 * names run unbroken.
		 */
		public static final int layout_ad_loading = 2131558670;
		public static final int layout_custom_dialog = 2131558672;
		public static final int layout_drawer = 2131558673;
		public static final int layout_loading_btn = 2131558674;
		/**
		 * Layout.layout_main is 2131558675 and Id.layout_main is 2131362133. The two fields share
		 * a name but not a value, and a caller gets one or the other only by the nested class it
		 * names.
		 */
		public static final int layout_main = 2131558675;
		public static final int layout_native_container = 2131558676;
		public static final int layout_normal_native_container = 2131558677;
		public static final int layout_notification_default = 2131558678;
		public static final int layout_region = 2131558679;
		/**
		 * Six numbers, 2131558680 through 2131558685, are unused between layout_region and
		 * list_item_app.
		 */
		public static final int list_item_app = 2131558686;
		public static final int list_item_common_region = 2131558687;
		public static final int list_item_region = 2131558688;
		/**
		 * 49 numbers, 2131558689 through 2131558737, sit unused before native_ad_container.
		 * Another 150, 2131558739 through 2131558888, sit unused before view_region.
		 */
		public static final int native_ad_container = 2131558738;
		public static final int view_region = 2131558889;
		public static final int view_reward_btn = 2131558890;
	}

	/**
	 * 47 fields across 2131689473 through 2131689520, with only 2131689478 unused. Most names here
	 * have two letters. They sort with the longer names by plain ASCII, so a name that is a prefix
	 * of another comes first.
	 */
	public static final class Mipmap {
		public static final int ae = 2131689473;
		public static final int ar = 2131689474;
		public static final int at = 2131689475;
		public static final int au = 2131689476;
		/**
		 * au at 2131689476 sorts before auto at 2131689477 because au is a prefix of auto. The
		 * next number, 2131689478, is skipped before be at 2131689479.
		 */
		public static final int auto = 2131689477;
		public static final int be = 2131689479;
		public static final int bh = 2131689480;
		public static final int br = 2131689481;
		public static final int ca = 2131689482;
		public static final int ch = 2131689483;
		public static final int cn = 2131689484;
		public static final int de = 2131689485;
		public static final int dk = 2131689486;
		public static final int eg = 2131689487;
		public static final int es = 2131689488;
		public static final int fl = 2131689489;
		public static final int fr = 2131689490;
		public static final int gb = 2131689491;
		public static final int gr = 2131689492;
		public static final int hk = 2131689493;
		/**
		 * ic_smart_connect here is 2131689495, a different value from Drawable.ic_smart_connect,
		 * 2131231664. The same short name in two nested classes does not mean the same number.
		 */
		public static final int ic_launcher = 2131689494;
		public static final int ic_smart_connect = 2131689495;
		public static final int id = 2131689496;
		public static final int ie = 2131689497;
		public static final int il = 2131689498;
		public static final int in = 2131689499;
		public static final int is = 2131689500;
		/**
		 * is, iso_default and it take 2131689500, 2131689501 and 2131689502. iso_default follows
		 * is because is is its prefix, and it precedes it because s (115) is below t (116).
		 */
		public static final int iso_default = 2131689501;
		public static final int it = 2131689502;
		public static final int jp = 2131689503;
		public static final int kr = 2131689504;
		public static final int lu = 2131689505;
		public static final int mx = 2131689506;
		public static final int my = 2131689507;
		public static final int nl = 2131689508;
		public static final int no = 2131689509;
		public static final int nz = 2131689510;
		public static final int ph = 2131689511;
		public static final int pl = 2131689512;
		public static final int ru = 2131689513;
		public static final int se = 2131689514;
		public static final int sg = 2131689515;
		public static final int th = 2131689516;
		public static final int tr = 2131689517;
		public static final int tw = 2131689518;
		public static final int us = 2131689519;
		/**
		 * za closes Mipmap at 2131689520, the highest value in the class.
		 */
		public static final int za = 2131689520;
	}

	/**
	 * Four values in two pairs: 2131820544 and 2131820545, then 2131820548 and 2131820549, with
	 * 2131820546 and 2131820547 unused. Target.loading here is 2131820548, a different number from
	 * String.loading at 2131886764.
	 */
	public static final class Target {
		public static final int btn_get_reward = 2131820544;
		public static final int connect = 2131820545;
		public static final int loading = 2131820548;
		public static final int splash_loading = 2131820549;
	}

	/**
	 * Covers 2131886080 through 2131887188, with values rising in ASCII order of the names like
	 * the other classes. Besides the dual_vpn_res_ block, it holds short numbered runs such as
	 * answer_id_, question_id_ and connecting_content_. In those runs each value can be worked out
	 * from the first member and the ending number.
	 */
	public static final class String {
		/**
		 * Names starting with an underscore come first because underscore (95) sorts below every
		 * lowercase letter. Among them, _180_days comes before _1_33_mo because after _1 the
		 * character 8 (56) is below underscore, so the number in a name does not set its order.
		 */
		public static final int _0_99_mo = 2131886080;
		public static final int _180_days = 2131886081;
		public static final int _1_33_mo = 2131886082;
		public static final int _1_99_mo = 2131886083;
		public static final int _30_days = 2131886084;
		public static final int _365_days = 2131886085;
		public static final int _3_days_free_trial = 2131886086;
		/**
		 * 34 numbers, 2131886087 through 2131886120, go unused after _3_days_free_trial. Ten more,
		 * 2131886122 through 2131886131, go unused before activated.
		 */
		public static final int action_discovery = 2131886121;
		public static final int activated = 2131886132;
		public static final int activity_feedback_content_null = 2131886133;
		public static final int activity_feedback_email = 2131886134;
		public static final int activity_feedback_email_illegal = 2131886135;
		public static final int activity_feedback_email_null = 2131886136;
		public static final int activity_feedback_fail = 2131886137;
		public static final int activity_feedback_hint = 2131886138;
		public static final int activity_feedback_prompt = 2131886139;
		public static final int activity_feedback_prompt_time = 2131886140;
		public static final int activity_feedback_success = 2131886141;
		/**
		 * ad at 2131886142 sorts before ad_loading and add_four_hour: ad is a prefix of both, and
		 * after ad the underscore (95) in ad_loading is below the d (100) in add_.
		 */
		public static final int ad = 2131886142;
		public static final int ad_loading = 2131886143;
		/**
		 * The add_ names skip five numbers, 2131886146 through 2131886150, between add_one_hour
		 * and add_time_end.
		 */
		public static final int add_four_hour = 2131886144;
		public static final int add_one_hour = 2131886145;
		public static final int add_time_end = 2131886151;
		public static final int add_time_failed_tips = 2131886152;
		public static final int add_time_start = 2131886153;
		public static final int admob_app_id = 2131886154;
		public static final int advanced_wi_fi_boosting = 2131886155;
		public static final int agree = 2131886156;
		public static final int agree_and_continue = 2131886157;
		public static final int agree_choose = 2131886158;
		public static final int agree_title = 2131886159;
		public static final int all_booster = 2131886160;
		public static final int all_booster_msg = 2131886161;
		/**
		 * answer_id_1 through answer_id_7 run unbroken, so answer_id_n is 2131886162 + n for n
		 * from 1 to 7; answer_id_4 is 2131886166. question_id_n is 2131886918 + n, so for each of
		 * these seven n the question and answer values differ by exactly 756.
		 */
		public static final int answer_id_1 = 2131886163;
		public static final int answer_id_2 = 2131886164;
		public static final int answer_id_3 = 2131886165;
		public static final int answer_id_4 = 2131886166;
		public static final int answer_id_5 = 2131886167;
		public static final int answer_id_6 = 2131886168;
		public static final int answer_id_7 = 2131886169;
		/**
		 * 2131886171 is skipped between app_name and app_name_simp.
		 */
		public static final int app_name = 2131886170;
		public static final int app_name_simp = 2131886172;
		public static final int app_name_str = 2131886173;
		public static final int app_open_a = 2131886174;
		public static final int app_open_h = 2131886175;
		public static final int app_open_m = 2131886176;
		public static final int app_open_test_id = 2131886177;
		public static final int app_proxy_setting_changed_and_restart_vpn_txt = 2131886178;
		public static final int app_proxy_setting_changed_txt = 2131886179;
		public static final int app_using_vpn = 2131886180;
		/**
		 * Four numbers, 2131886181 through 2131886184, are unused before average_ping.
		 */
		public static final int average_ping = 2131886185;
		public static final int balance_due = 2131886186;
		public static final int banner_limit = 2131886187;
		public static final int banner_test_id = 2131886188;
		public static final int billing_unavailable = 2131886189;
		public static final int booster_detail = 2131886190;
		/**
		 * Five numbers, 2131886191 through 2131886195, are unused before change_location. Seven
		 * more, 2131886197 through 2131886203, are unused before the next entry.
		 */
		public static final int change_location = 2131886196;
		public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886204;
		/**
		 * 42 numbers, 2131886205 through 2131886246, lie unused between
		 * com_google_firebase_crashlytics_mapping_file_id and connect_again.
		 */
		public static final int connect_again = 2131886247;
		public static final int connect_failed = 2131886248;
		public static final int connect_vpn_fail_msg = 2131886249;
		/**
		 * connecting_content_n is 2131886250 + n for n from 1 to 5, since the five run unbroken
		 * from 2131886251. 2131886250 itself is skipped after connect_vpn_fail_msg.
		 */
		public static final int connecting_content_1 = 2131886251;
		public static final int connecting_content_2 = 2131886252;
		public static final int connecting_content_3 = 2131886253;
		public static final int connecting_content_4 = 2131886254;
		public static final int connecting_content_5 = 2131886255;
		public static final int connecting_progress_n = 2131886256;
		/**
		 * Eight numbers, 2131886257 through 2131886264, go unused after connecting_progress_n.
		 * default_web_client_id then skips 2131886266, and disagree_and_quit skips four more,
		 * 2131886268 through 2131886271.
		 */
		public static final int custom_mode = 2131886265;
		public static final int default_web_client_id = 2131886267;
		public static final int disagree_and_quit = 2131886272;
		public static final int disconnect = 2131886273;
		public static final int dlg_cancel = 2131886274;
		public static final int dlg_ok = 2131886275;
		public static final int dlg_smart_connect_content = 2131886276;
		public static final int dlg_smart_connect_title = 2131886277;
		public static final int dlg_start = 2131886278;
		public static final int dlg_stop = 2131886279;
		public static final int dlg_upgrade_failed = 2131886280;
		/**
		 * download at 2131886281 is the last name before the dual_vpn_res_ run, which starts at
		 * the next number, 2131886282.
		 */
		public static final int download = 2131886281;
		/**
		 * The 300 dual_vpn_res_ names here form one unbroken run, 2131886282 through 2131886581,
		 * ordered by the whole name in ASCII. They share names of the same shape with Drawable
		 * but not the same values. For example, the run there starts at 2131231239.
		 */
		public static final int dual_vpn_res_abspfwe126 = 2131886282;
		/**
		 * Within the run a value is 2131886282 plus the name's place from 0. qgcfaa0 is at place
		 * 182, so its value is 2131886282 + 182 = 2131886464. zykziwg178, at place 299, closes the
		 * run at 2131886581.
		 */
		public static final int dual_vpn_res_acffsue124 = 2131886283;
		public static final int dual_vpn_res_aqaorvg177 = 2131886284;
		public static final int dual_vpn_res_auttbkd88 = 2131886285;
		public static final int dual_vpn_res_bdsylod92 = 2131886286;
		public static final int dual_vpn_res_bgsuxpd93 = 2131886287;
		public static final int dual_vpn_res_blksck10 = 2131886288;
		public static final int dual_vpn_res_bqeiejd87 = 2131886289;
		public static final int dual_vpn_res_bslcxcb28 = 2131886290;
		public static final int dual_vpn_res_bsqdudj237 = 2131886291;
		public static final int dual_vpn_res_bueakie112 = 2131886292;
		public static final int dual_vpn_res_bwnddkb36 = 2131886293;
		public static final int dual_vpn_res_byqvyok274 = 2131886294;
		public static final int dual_vpn_res_bzslybk261 = 2131886295;
		public static final int dual_vpn_res_caacevk281 = 2131886296;
		public static final int dual_vpn_res_cdzdjvj255 = 2131886297;
		public static final int dual_vpn_res_cfawvfg161 = 2131886298;
		public static final int dual_vpn_res_cfbuvzf155 = 2131886299;
		public static final int dual_vpn_res_cimuupc67 = 2131886300;
		public static final int dual_vpn_res_ckazwei212 = 2131886301;
		public static final int dual_vpn_res_ckjlnck262 = 2131886302;
		public static final int dual_vpn_res_clorwed82 = 2131886303;
		public static final int dual_vpn_res_crjokhb33 = 2131886304;
		public static final int dual_vpn_res_cumunj9 = 2131886305;
		public static final int dual_vpn_res_cyhdgse122 = 2131886306;
		public static final int dual_vpn_res_cyinaci210 = 2131886307;
		public static final int dual_vpn_res_cyixpqj250 = 2131886308;
		public static final int dual_vpn_res_daevhxg179 = 2131886309;
		public static final int dual_vpn_res_diucilc63 = 2131886310;
		public static final int dual_vpn_res_djchjzb51 = 2131886311;
		public static final int dual_vpn_res_djfvbhj241 = 2131886312;
		public static final int dual_vpn_res_djzygw22 = 2131886313;
		public static final int dual_vpn_res_dkydlll297 = 2131886314;
		public static final int dual_vpn_res_dlbaybh183 = 2131886315;
		public static final int dual_vpn_res_dnqvfsd96 = 2131886316;
		public static final int dual_vpn_res_dpcbkwh204 = 2131886317;
		public static final int dual_vpn_res_dpnxkel290 = 2131886318;
		public static final int dual_vpn_res_edfwzqe120 = 2131886319;
		public static final int dual_vpn_res_ejcxsob40 = 2131886320;
		public static final int dual_vpn_res_ejkvvef134 = 2131886321;
		public static final int dual_vpn_res_emfnheh186 = 2131886322;
		public static final int dual_vpn_res_eoazmlk271 = 2131886323;
		public static final int dual_vpn_res_eppasv21 = 2131886324;
		public static final int dual_vpn_res_eprzvsb44 = 2131886325;
		public static final int dual_vpn_res_evrrtpg171 = 2131886326;
		public static final int dual_vpn_res_ewwestk279 = 2131886327;
		public static final int dual_vpn_res_eyvxmlb37 = 2131886328;
		public static final int dual_vpn_res_ezjafmh194 = 2131886329;
		public static final int dual_vpn_res_fbxjukc62 = 2131886330;
		public static final int dual_vpn_res_fgsgydb29 = 2131886331;
		public static final int dual_vpn_res_fizffvd99 = 2131886332;
		public static final int dual_vpn_res_fjgyfud98 = 2131886333;
		public static final int dual_vpn_res_fkvymvh203 = 2131886334;
		public static final int dual_vpn_res_flbxqrk277 = 2131886335;
		public static final int dual_vpn_res_fnlsnuj254 = 2131886336;
		public static final int dual_vpn_res_fnpqjil294 = 2131886337;
		public static final int dual_vpn_res_fnryhbe105 = 2131886338;
		public static final int dual_vpn_res_focevnf143 = 2131886339;
		public static final int dual_vpn_res_foihdlh193 = 2131886340;
		public static final int dual_vpn_res_fqvvkuf150 = 2131886341;
		public static final int dual_vpn_res_frpffld89 = 2131886342;
		public static final int dual_vpn_res_fyjvpfd83 = 2131886343;
		public static final int dual_vpn_res_fykmrjk269 = 2131886344;
		public static final int dual_vpn_res_fytofmk272 = 2131886345;
		public static final int dual_vpn_res_gaouepf145 = 2131886346;
		public static final int dual_vpn_res_gdkfxtc71 = 2131886347;
		public static final int dual_vpn_res_gebbjy24 = 2131886348;
		public static final int dual_vpn_res_gegghli219 = 2131886349;
		public static final int dual_vpn_res_gfhbmbb27 = 2131886350;
		public static final int dual_vpn_res_gmhbayf154 = 2131886351;
		public static final int dual_vpn_res_gnofwf5 = 2131886352;
		public static final int dual_vpn_res_gnshjnj247 = 2131886353;
		public static final int dual_vpn_res_grgpkvi229 = 2131886354;
		public static final int dual_vpn_res_grplmdh185 = 2131886355;
		public static final int dual_vpn_res_hdqfbrf147 = 2131886356;
		public static final int dual_vpn_res_hnxmugi214 = 2131886357;
		public static final int dual_vpn_res_howkhaf130 = 2131886358;
		public static final int dual_vpn_res_hrfsuxh205 = 2131886359;
		public static final int dual_vpn_res_hvrkisk278 = 2131886360;
		public static final int dual_vpn_res_hwbnzxj257 = 2131886361;
		public static final int dual_vpn_res_hymhyig164 = 2131886362;
		public static final int dual_vpn_res_hzolhff135 = 2131886363;
		public static final int dual_vpn_res_hzsqyqd94 = 2131886364;
		public static final int dual_vpn_res_iaazwnl299 = 2131886365;
		public static final int dual_vpn_res_iekzjsf148 = 2131886366;
		public static final int dual_vpn_res_iepxjof144 = 2131886367;
		public static final int dual_vpn_res_ifgyftd97 = 2131886368;
		public static final int dual_vpn_res_ikeadvc73 = 2131886369;
		public static final int dual_vpn_res_ikroqjf139 = 2131886370;
		public static final int dual_vpn_res_ikxmlmi220 = 2131886371;
		public static final int dual_vpn_res_iofqmfl291 = 2131886372;
		public static final int dual_vpn_res_iusjdwb48 = 2131886373;
		public static final int dual_vpn_res_ixuefth201 = 2131886374;
		public static final int dual_vpn_res_jdgtfnc65 = 2131886375;
		public static final int dual_vpn_res_jeyubdl289 = 2131886376;
		public static final int dual_vpn_res_jfwsjmj246 = 2131886377;
		public static final int dual_vpn_res_jgxbdyc76 = 2131886378;
		public static final int dual_vpn_res_jhjqsdi211 = 2131886379;
		public static final int dual_vpn_res_jigqsgc58 = 2131886380;
		public static final int dual_vpn_res_jioqwng169 = 2131886381;
		public static final int dual_vpn_res_jixkqcc54 = 2131886382;
		public static final int dual_vpn_res_jjjeykg166 = 2131886383;
		public static final int dual_vpn_res_johlgii216 = 2131886384;
		public static final int dual_vpn_res_jpiqtoh196 = 2131886385;
		public static final int dual_vpn_res_jqarizh207 = 2131886386;
		public static final int dual_vpn_res_jrfhkgj240 = 2131886387;
		public static final int dual_vpn_res_kapngih190 = 2131886388;
		public static final int dual_vpn_res_kivzgp15 = 2131886389;
		public static final int dual_vpn_res_kjritti227 = 2131886390;
		public static final int dual_vpn_res_kjvkfhg163 = 2131886391;
		public static final int dual_vpn_res_kpdvgag156 = 2131886392;
		public static final int dual_vpn_res_kqgehkl296 = 2131886393;
		public static final int dual_vpn_res_kqwthz25 = 2131886394;
		public static final int dual_vpn_res_ktvaajh191 = 2131886395;
		public static final int dual_vpn_res_kwidggb32 = 2131886396;
		public static final int dual_vpn_res_ldvikmc64 = 2131886397;
		public static final int dual_vpn_res_lggcsbf131 = 2131886398;
		public static final int dual_vpn_res_lheamqi224 = 2131886399;
		public static final int dual_vpn_res_ljmhvee108 = 2131886400;
		public static final int dual_vpn_res_lltxjgh188 = 2131886401;
		public static final int dual_vpn_res_lmfldkf140 = 2131886402;
		public static final int dual_vpn_res_lmiurxb49 = 2131886403;
		public static final int dual_vpn_res_lnohlh7 = 2131886404;
		public static final int dual_vpn_res_loakevf151 = 2131886405;
		public static final int dual_vpn_res_lojcbwd100 = 2131886406;
		public static final int dual_vpn_res_lquhqyi232 = 2131886407;
		public static final int dual_vpn_res_lrbhctb45 = 2131886408;
		public static final int dual_vpn_res_lvwicjj243 = 2131886409;
		public static final int dual_vpn_res_lwmtdjb35 = 2131886410;
		public static final int dual_vpn_res_lzaiwzc77 = 2131886411;
		public static final int dual_vpn_res_lzuzzbl287 = 2131886412;
		public static final int dual_vpn_res_mcmiyxk283 = 2131886413;
		public static final int dual_vpn_res_mfalglg167 = 2131886414;
		public static final int dual_vpn_res_mfjjgeb30 = 2131886415;
		public static final int dual_vpn_res_mfkwggf136 = 2131886416;
		public static final int dual_vpn_res_mfryage110 = 2131886417;
		public static final int dual_vpn_res_mhlfgqg172 = 2131886418;
		public static final int dual_vpn_res_mjaqjyk284 = 2131886419;
		public static final int dual_vpn_res_mpytyak260 = 2131886420;
		public static final int dual_vpn_res_mqauspj249 = 2131886421;
		public static final int dual_vpn_res_msylrc2 = 2131886422;
		public static final int dual_vpn_res_mtyguhc59 = 2131886423;
		public static final int dual_vpn_res_mudsfqk276 = 2131886424;
		public static final int dual_vpn_res_mvstuml298 = 2131886425;
		public static final int dual_vpn_res_mwraiif138 = 2131886426;
		public static final int dual_vpn_res_mxkkgr17 = 2131886427;
		public static final int dual_vpn_res_namirac52 = 2131886428;
		public static final int dual_vpn_res_nbmydtg175 = 2131886429;
		public static final int dual_vpn_res_ndprenk273 = 2131886430;
		public static final int dual_vpn_res_ndyaipi223 = 2131886431;
		public static final int dual_vpn_res_nhmbwui228 = 2131886432;
		public static final int dual_vpn_res_njahorc69 = 2131886433;
		public static final int dual_vpn_res_nkocgjg165 = 2131886434;
		public static final int dual_vpn_res_nkwnwkj244 = 2131886435;
		public static final int dual_vpn_res_nnzphhi215 = 2131886436;
		public static final int dual_vpn_res_nvdtozk285 = 2131886437;
		public static final int dual_vpn_res_obizxzg181 = 2131886438;
		public static final int dual_vpn_res_odaeial286 = 2131886439;
		public static final int dual_vpn_res_odzldni221 = 2131886440;
		public static final int dual_vpn_res_oeirowc74 = 2131886441;
		public static final int dual_vpn_res_ofcpfcg158 = 2131886442;
		public static final int dual_vpn_res_ohebpwf152 = 2131886443;
		public static final int dual_vpn_res_oiwpnwj256 = 2131886444;
		public static final int dual_vpn_res_oklzhki218 = 2131886445;
		public static final int dual_vpn_res_olpvkyd102 = 2131886446;
		public static final int dual_vpn_res_onikcd3 = 2131886447;
		public static final int dual_vpn_res_opqkrjc61 = 2131886448;
		public static final int dual_vpn_res_osxonke114 = 2131886449;
		public static final int dual_vpn_res_otducyg180 = 2131886450;
		public static final int dual_vpn_res_owulord95 = 2131886451;
		public static final int dual_vpn_res_ozaivah182 = 2131886452;
		public static final int dual_vpn_res_phliqmf142 = 2131886453;
		public static final int dual_vpn_res_phlqmgk266 = 2131886454;
		public static final int dual_vpn_res_prqrbhh189 = 2131886455;
		public static final int dual_vpn_res_psqbol11 = 2131886456;
		public static final int dual_vpn_res_ptbigsi226 = 2131886457;
		public static final int dual_vpn_res_pwcqlcl288 = 2131886458;
		public static final int dual_vpn_res_pyvqqqc68 = 2131886459;
		public static final int dual_vpn_res_qcmjazd103 = 2131886460;
		public static final int dual_vpn_res_qdyeeec56 = 2131886461;
		public static final int dual_vpn_res_qeysoq16 = 2131886462;
		public static final int dual_vpn_res_qfhbpre121 = 2131886463;
		public static final int dual_vpn_res_qgcfaa0 = 2131886464;
		public static final int dual_vpn_res_qhiloyb50 = 2131886465;
		public static final int dual_vpn_res_qhkgadg159 = 2131886466;
		public static final int dual_vpn_res_qiknwub46 = 2131886467;
		public static final int dual_vpn_res_qjazcn13 = 2131886468;
		public static final int dual_vpn_res_qmtjgfh187 = 2131886469;
		public static final int dual_vpn_res_qohxle4 = 2131886470;
		public static final int dual_vpn_res_qrkvteg160 = 2131886471;
		public static final int dual_vpn_res_qsoahyj258 = 2131886472;
		public static final int dual_vpn_res_qspbxsg174 = 2131886473;
		public static final int dual_vpn_res_quruuri225 = 2131886474;
		public static final int dual_vpn_res_qvifaze129 = 2131886475;
		public static final int dual_vpn_res_qxoejt19 = 2131886476;
		public static final int dual_vpn_res_qxrxeye128 = 2131886477;
		public static final int dual_vpn_res_qzmcane117 = 2131886478;
		public static final int dual_vpn_res_rarmqph197 = 2131886479;
		public static final int dual_vpn_res_reqrvkh192 = 2131886480;
		public static final int dual_vpn_res_rfsvjfk265 = 2131886481;
		public static final int dual_vpn_res_rhhvcfe109 = 2131886482;
		public static final int dual_vpn_res_rifovwi230 = 2131886483;
		public static final int dual_vpn_res_rlzhdu20 = 2131886484;
		public static final int dual_vpn_res_rnkiduh202 = 2131886485;
		public static final int dual_vpn_res_rqtzxch184 = 2131886486;
		public static final int dual_vpn_res_rttgjyh206 = 2131886487;
		public static final int dual_vpn_res_rvbtqfi213 = 2131886488;
		public static final int dual_vpn_res_rvtzii8 = 2131886489;
		public static final int dual_vpn_res_sflqnvb47 = 2131886490;
		public static final int dual_vpn_res_sglixxi231 = 2131886491;
		public static final int dual_vpn_res_sgrqbrg173 = 2131886492;
		public static final int dual_vpn_res_sgvcche111 = 2131886493;
		public static final int dual_vpn_res_slizfic60 = 2131886494;
		public static final int dual_vpn_res_snrclsj252 = 2131886495;
		public static final int dual_vpn_res_swtesmg168 = 2131886496;
		public static final int dual_vpn_res_sxxfkuc72 = 2131886497;
		public static final int dual_vpn_res_szuryhk267 = 2131886498;
		public static final int dual_vpn_res_tdhampe119 = 2131886499;
		public static final int dual_vpn_res_tfeziaj234 = 2131886500;
		public static final int dual_vpn_res_thodmjl295 = 2131886501;
		public static final int dual_vpn_res_tjezyrj251 = 2131886502;
		public static final int dual_vpn_res_tkkvlcj236 = 2131886503;
		public static final int dual_vpn_res_tnikdad78 = 2131886504;
		public static final int dual_vpn_res_tqhamgg162 = 2131886505;
		public static final int dual_vpn_res_ttizkog170 = 2131886506;
		public static final int dual_vpn_res_ttwielj245 = 2131886507;
		public static final int dual_vpn_res_tucqam12 = 2131886508;
		public static final int dual_vpn_res_tveenqf146 = 2131886509;
		public static final int dual_vpn_res_twaswoj248 = 2131886510;
		public static final int dual_vpn_res_twvvcve125 = 2131886511;
		public static final int dual_vpn_res_txairoc66 = 2131886512;
		public static final int dual_vpn_res_tysjao14 = 2131886513;
		public static final int dual_vpn_res_tzcocdf133 = 2131886514;
		public static final int dual_vpn_res_uaqqaug176 = 2131886515;
		public static final int dual_vpn_res_ubjzirb43 = 2131886516;
		public static final int dual_vpn_res_udruuqh198 = 2131886517;
		public static final int dual_vpn_res_ugsjjx23 = 2131886518;
		public static final int dual_vpn_res_uhentbi209 = 2131886519;
		public static final int dual_vpn_res_ujffokk270 = 2131886520;
		public static final int dual_vpn_res_umwfrbc53 = 2131886521;
		public static final int dual_vpn_res_uphmwnh195 = 2131886522;
		public static final int dual_vpn_res_uqzychd85 = 2131886523;
		public static final int dual_vpn_res_usgkctj253 = 2131886524;
		public static final int dual_vpn_res_uudxvnd91 = 2131886525;
		public static final int dual_vpn_res_uvibssc70 = 2131886526;
		public static final int dual_vpn_res_uwrycxe127 = 2131886527;
		public static final int dual_vpn_res_uxfqvji217 = 2131886528;
		public static final int dual_vpn_res_vezpele115 = 2131886529;
		public static final int dual_vpn_res_vgvbhb1 = 2131886530;
		public static final int dual_vpn_res_vmdqafj239 = 2131886531;
		public static final int dual_vpn_res_vwrkgbg157 = 2131886532;
		public static final int dual_vpn_res_wcqtcxc75 = 2131886533;
		public static final int dual_vpn_res_wdwmqxd101 = 2131886534;
		public static final int dual_vpn_res_wfqxbek264 = 2131886535;
		public static final int dual_vpn_res_wiiwxqb42 = 2131886536;
		public static final int dual_vpn_res_wjkhgzj259 = 2131886537;
		public static final int dual_vpn_res_wmnmgmb38 = 2131886538;
		public static final int dual_vpn_res_wnijfzi233 = 2131886539;
		public static final int dual_vpn_res_wqhowxf153 = 2131886540;
		public static final int dual_vpn_res_wqmjvte123 = 2131886541;
		public static final int dual_vpn_res_wugigoe118 = 2131886542;
		public static final int dual_vpn_res_wurtvfb31 = 2131886543;
		public static final int dual_vpn_res_wxgwdme116 = 2131886544;
		public static final int dual_vpn_res_xaczwwk282 = 2131886545;
		public static final int dual_vpn_res_xbzfhgd84 = 2131886546;
		public static final int dual_vpn_res_xdfgpae104 = 2131886547;
		public static final int dual_vpn_res_xdnshlf141 = 2131886548;
		public static final int dual_vpn_res_xejsdij242 = 2131886549;
		public static final int dual_vpn_res_xklsuai208 = 2131886550;
		public static final int dual_vpn_res_xmdesbd79 = 2131886551;
		public static final int dual_vpn_res_xnmwrcd80 = 2131886552;
		public static final int dual_vpn_res_xojhlib34 = 2131886553;
		public static final int dual_vpn_res_xonctej238 = 2131886554;
		public static final int dual_vpn_res_xpgfgnb39 = 2131886555;
		public static final int dual_vpn_res_xtbmgpb41 = 2131886556;
		public static final int dual_vpn_res_xukgvik268 = 2131886557;
		public static final int dual_vpn_res_xvazbhl293 = 2131886558;
		public static final int dual_vpn_res_xwiyidc55 = 2131886559;
		public static final int dual_vpn_res_xwoetab26 = 2131886560;
		public static final int dual_vpn_res_xztdrrh199 = 2131886561;
		public static final int dual_vpn_res_yaknedd81 = 2131886562;
		public static final int dual_vpn_res_yeaglcf132 = 2131886563;
		public static final int dual_vpn_res_yigzxtf149 = 2131886564;
		public static final int dual_vpn_res_yklothf137 = 2131886565;
		public static final int dual_vpn_res_ymwsag6 = 2131886566;
		public static final int dual_vpn_res_ywfagpk275 = 2131886567;
		public static final int dual_vpn_res_yzqjeje113 = 2131886568;
		public static final int dual_vpn_res_zbjfwde107 = 2131886569;
		public static final int dual_vpn_res_zfhptgl292 = 2131886570;
		public static final int dual_vpn_res_zhizmdk263 = 2131886571;
		public static final int dual_vpn_res_zhrunid86 = 2131886572;
		public static final int dual_vpn_res_ziczpsh200 = 2131886573;
		public static final int dual_vpn_res_zivmboi222 = 2131886574;
		public static final int dual_vpn_res_zkhvcbj235 = 2131886575;
		public static final int dual_vpn_res_zkkjlmd90 = 2131886576;
		public static final int dual_vpn_res_zktfiuk280 = 2131886577;
		public static final int dual_vpn_res_zsetbce106 = 2131886578;
		public static final int dual_vpn_res_ztalls18 = 2131886579;
		public static final int dual_vpn_res_zwczjfc57 = 2131886580;
		public static final int dual_vpn_res_zykziwg178 = 2131886581;
		/**
		 * 2131886582 and 2131886583 are unused after the run, and email_addr resumes at
		 * 2131886584.
		 */
		public static final int email_addr = 2131886584;
		public static final int enable_notification = 2131886585;
		public static final int enjoy = 2131886587;
		public static final int exclusive_cellular_boosting = 2131886589;
		public static final int exit = 2131886590;
		public static final int exit_content = 2131886591;
		/**
		 * Four numbers, 2131886592 through 2131886595, are skipped between exit_content and
		 * facebook_app_id. Five more, 2131886598 through 2131886602, are skipped before
		 * fast_connect.
		 */
		public static final int facebook_app_id = 2131886596;
		public static final int facebook_client_token = 2131886597;
		public static final int fast_connect = 2131886603;
		public static final int fast_internet_connection = 2131886604;
		public static final int fast_secure = 2131886605;
		public static final int fb_login_protocol_scheme = 2131886606;
		public static final int feedback = 2131886608;
		/**
		 * 2131886607 goes unused before feedback, and three numbers, 2131886609 through
		 * 2131886611, go unused before free_get_four_hour. From there the eight names up to
		 * gcm_defaultSenderId run unbroken.
		 */
		public static final int free_get_four_hour = 2131886612;
		public static final int free_get_one_hour = 2131886613;
		public static final int free_get_vip_trial = 2131886614;
		public static final int free_trial = 2131886615;
		public static final int free_trial_msg = 2131886616;
		public static final int game_booster_msg = 2131886617;
		public static final int games_and_apps = 2131886618;
		public static final int gcm_defaultSenderId = 2131886619;
		public static final int get = 2131886621;
		public static final int get_application_failed = 2131886622;
		public static final int get_reward_content = 2131886623;
		public static final int get_reward_earn = 2131886624;
		public static final int get_reward_times_success = 2131886625;
		public static final int getreward_times_failed = 2131886626;
		public static final int global_mode = 2131886627;
		public static final int global_networks_nodes = 2131886628;
		/**
		 * 112 numbers, 2131886629 through 2131886740, go unused between global_networks_nodes and
		 * google_api_key. Within String, only the 149-number gap before tv_guide_msg is wider.
		 */
		public static final int google_api_key = 2131886741;
		public static final int google_app_id = 2131886742;
		public static final int google_crash_reporting_api_key = 2131886743;
		public static final int google_storage_bucket = 2131886744;
		/**
		 * home_inter_a, home_inter_h and home_inter_m take three consecutive values after a
		 * one-number skip at 2131886745. app_open_a, app_open_h and app_open_m use the same
		 * endings at 2131886174 through 2131886176, so names that differ only in prefix are far
		 * apart.
		 */
		public static final int home_inter_a = 2131886746;
		public static final int home_inter_h = 2131886747;
		public static final int home_inter_m = 2131886748;
		public static final int install_app_content = 2131886750;
		public static final int install_s_app = 2131886751;
		public static final int inter_test_id = 2131886752;
		public static final int keep_running_background = 2131886758;
		public static final int later = 2131886759;
		public static final int limit_tip = 2131886763;
		public static final int loading = 2131886764;
		public static final int main_speed_info = 2131886765;
		/**
		 * Twenty numbers, 2131886766 through 2131886785, lie unused between main_speed_info and
		 * member_exclusive_customer_service.
		 */
		public static final int member_exclusive_customer_service = 2131886786;
		public static final int membership_privileges = 2131886787;
		public static final int minutes = 2131886791;
		public static final int mode_all = 2131886792;
		public static final int mode_game = 2131886793;
		public static final int mode_video = 2131886794;
		public static final int more_msg_for_pp = 2131886795;
		public static final int ms = 2131886796;
		/**
		 * 37 numbers, 2131886797 through 2131886833, are unused before native_home, and
		 * native_server_list then skips 2131886836.
		 */
		public static final int native_home = 2131886834;
		public static final int native_hot_start = 2131886835;
		public static final int native_server_list = 2131886837;
		public static final int native_summary = 2131886838;
		public static final int native_test_id = 2131886839;
		public static final int net_delay = 2131886840;
		public static final int net_speed = 2131886841;
		public static final int network_unavailable_warning_str = 2131886842;
		public static final int non_activated = 2131886845;
		public static final int not_install = 2131886847;
		public static final int notification_content = 2131886849;
		public static final int notification_five_min_left_content = 2131886852;
		public static final int notification_five_min_left_title = 2131886853;
		public static final int notification_high_speed_content = 2131886854;
		public static final int notification_high_speed_title = 2131886855;
		public static final int notification_secure_content = 2131886866;
		public static final int notification_secure_title = 2131886867;
		public static final int notification_stop_content = 2131886868;
		public static final int notification_stop_title = 2131886869;
		public static final int notification_title = 2131886871;
		/**
		 * Fifteen numbers, 2131886872 through 2131886886, go unused between notification_title and
		 * ping_delay.
		 */
		public static final int ping_delay = 2131886887;
		public static final int premium_member = 2131886898;
		public static final int premium_member_plan = 2131886899;
		public static final int price_half_year = 2131886900;
		public static final int price_month = 2131886901;
		public static final int price_year = 2131886902;
		public static final int privacy_policy = 2131886903;
		public static final int privacy_title = 2131886904;
		public static final int project_id = 2131886912;
		/**
		 * Six numbers, 2131886913 through 2131886918, are unused before question_id_1. The seven
		 * question_id_ names then run without a break to 2131886925.
		 */
		public static final int question_id_1 = 2131886919;
		public static final int question_id_2 = 2131886920;
		public static final int question_id_3 = 2131886921;
		public static final int question_id_4 = 2131886922;
		public static final int question_id_5 = 2131886923;
		public static final int question_id_6 = 2131886924;
		public static final int question_id_7 = 2131886925;
		public static final int rate_us = 2131886927;
		public static final int recommend_vpn_server = 2131886929;
		public static final int region_all = 2131886930;
		public static final int remind = 2131886931;
		public static final int remove_ads = 2131886934;
		public static final int reward_four_hour = 2131886935;
		public static final int reward_test_id = 2131886936;
		/**
		 * Seven numbers, 2131886937 through 2131886943, are skipped before rules.
		 */
		public static final int rules = 2131886944;
		public static final int setting_help_feedback = 2131886965;
		public static final int smart_boosting_technology = 2131886972;
		public static final int smart_connect = 2131886973;
		public static final int start = 2131886975;
		public static final int start_booster_msg = 2131886976;
		public static final int start_s_booster = 2131886977;
		public static final int stop_booster_msg = 2131886983;
		public static final int stop_connect = 2131886984;
		public static final int stop_connect_content = 2131886985;
		public static final int stop_connect_title = 2131886986;
		public static final int stop_detail = 2131886987;
		public static final int stop_s_booster = 2131886988;
		public static final int stopping = 2131886990;
		public static final int stopping_progress = 2131886991;
		public static final int subs_fail_tips = 2131886992;
		public static final int subscript_failed_content = 2131886993;
		public static final int subscription_failed = 2131886994;
		public static final int tab_games = 2131886996;
		public static final int tab_me = 2131886997;
		public static final int tap_to_connect = 2131886998;
		public static final int tap_to_stop = 2131886999;
		public static final int time = 2131887000;
		public static final int title_apps = 2131887001;
		public static final int trial_guide_msg_1 = 2131887004;
		public static final int try_again = 2131887005;
		/**
		 * 149 numbers, 2131887006 through 2131887154, are unused between try_again and
		 * tv_guide_msg, the widest gap in String. upload then skips five more, 2131887156 through
		 * 2131887160.
		 */
		public static final int tv_guide_msg = 2131887155;
		public static final int upload = 2131887161;
		public static final int user_data_and_privacy_agreement = 2131887162;
		public static final int video_booster_msg = 2131887165;
		public static final int vpn_connect_state = 2131887166;
		public static final int vpn_connected_failed = 2131887168;
		public static final int vpn_connected_failed_msg = 2131887169;
		public static final int vpn_connected_state = 2131887170;
		public static final int vpn_connecting_state = 2131887172;
		public static final int vpn_disconnect_state = 2131887175;
		public static final int vpn_disconnecting_state = 2131887176;
		public static final int vpn_is_connecting_warning_str = 2131887178;
		public static final int vpn_servers = 2131887180;
		public static final int vpn_service_is_connected = 2131887181;
		public static final int vpn_service_is_not_connected = 2131887182;
		public static final int vpn_stop_state = 2131887183;
		public static final int watch_ad_content = 2131887185;
		public static final int welcome_back = 2131887187;
		/**
		 * welcome_back_content at 2131887188 is the highest String value. Style begins 64436 above
		 * it, at 2131951624.
		 */
		public static final int welcome_back_content = 2131887188;
	}

	/**
	 * Three values with wide spacing: Custom_dialog is 224 above AppMainTheme, and Theme_dialog is
	 * 339 above Custom_dialog. Names starting with uppercase letters sort in ASCII order too, A
	 * before C before T.
	 */
	public static final class Style {
		public static final int AppMainTheme = 2131951624;
		public static final int Custom_dialog = 2131951848;
		public static final int Theme_dialog = 2131952187;
	}

	/**
	 * Pairs an int array with index constants into it. LoadingButton repeats the five
	 * LoadingButtonAttr values in order, and each LoadingButton_ constant is the place of the
	 * same-named attribute in that array, 0 through 4. Reading the array by these constants gives
	 * back the matching LoadingButtonAttr value. That pairing holds only while the array order,
	 * the index values and LoadingButtonAttr stay aligned.
	 */
	public static final class Styleable {
		/**
		 * Unlike the other fields, this array is not a constant expression. Readers load it
		 * through the field at run time instead of having its contents copied in, and it cannot be
		 * used as a case label. For example, LoadingButton[LoadingButton_loadingDuration] is
		 * LoadingButton[1], which is 2130969223, the value of LoadingButtonAttr.loadingDuration.
		 */
		public static final int[] LoadingButton = {2130969222, 2130969223, 2130969224, 2130969225, 2130969226};
		public static final int LoadingButton_loadingBackground = 0;
		public static final int LoadingButton_loadingDuration = 1;
		public static final int LoadingButton_loadingForground = 2;
		/**
		 * Index 3 picks 2130969225, which is LoadingButtonAttr.loadingInitText. Each index here
		 * equals its attribute's value minus 2130969222, the first element.
		 */
		public static final int LoadingButton_loadingInitText = 3;
		public static final int LoadingButton_loadingPbText = 4;
	}

	/**
	 * Four values, 2132082689, 2132082690, 2132082693 and 2132082694, skipping 2132082691 and
	 * 2132082692. These are the largest numbers in R2. remote_config_defaults, the top one, is
	 * 15400953 below Integer.MAX_VALUE (2147483647), so every value here fits in int without going
	 * negative.
	 */
	public static final class Xml {
		public static final int backup_rules = 2132082689;
		public static final int data_extraction_rules = 2132082690;
		public static final int network_security_config = 2132082693;
		public static final int remote_config_defaults = 2132082694;
	}
}
