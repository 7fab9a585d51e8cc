/*
 * Holds int identifiers as public static final fields in two sets: numbered fields whose value
 * repeats the digits in their own name, and named fields that each copy the value of a matching
 * R.string field, sometimes under a different spelling. The class has no methods and no mutable
 * state, so callers only read fields and no call order applies. Because the class is abstract,
 * `new ResourceIds()` does not compile; the fields are reached statically or inherited by a
 * subclass.
 */
package app.resources;

/**
 * A subclass inherits every field here and can use them unqualified; a field of the same name
 * declared in that subclass hides the one here rather than replacing it, so both values stay
 * reachable through their class names.
 */
public abstract class ResourceIds {

    /**
     * Each numbered field is set from an int literal, which makes it a compile-time constant:
     * javac copies the value into every class that reads it, so a changed literal reaches a caller
     * only once that caller is recompiled. The same property lets these fields serve as case
     * labels in a switch on an int. For example, STRING_2131951935 reads back as 2131951935, the
     * digits of its own name.
     */
    public static final int STRING_2131951935 = 2131951935;
    /**
     * The value of each numbered field matches the digits of its name, and Java rejects two fields
     * with one name, so no two numbered fields can hold the same value. Keep the name and the
     * literal in step when editing, or that guarantee is lost.
     */
    public static final int STRING_2131952131 = 2131952131;
    /**
     * Every numbered literal lies between 2131951643 and 2131952879, a spread of 1236. The largest
     * sits 15530768 below Integer.MAX_VALUE (2147483647); a literal past that bound would not
     * compile as an int.
     */
    public static final int STRING_2131952402 = 2131952402;
    public static final int STRING_2131952574 = 2131952574;
    public static final int STRING_2131952715 = 2131952715;
    public static final int STRING_2131952835 = 2131952835;
    /**
     * Within each blank-line-separated group, the entries rise in value up to the next-to-last
     * one, and the last entry is the smallest of the group. Here that means 2131951935 rising to
     * 2131952835, then 2131951810.
     */
    public static final int STRING_2131951810 = 2131951810;

    /**
     * Across the opening run of seven-entry groups, every position falls from one group to the
     * next. The first entry goes 2131951935, 2131951934, 2131951933, and the last goes 2131951810,
     * 2131951809, 2131951806.
     */
    public static final int STRING_2131951934 = 2131951934;
    public static final int STRING_2131952130 = 2131952130;
    public static final int STRING_2131952401 = 2131952401;
    public static final int STRING_2131952573 = 2131952573;
    public static final int STRING_2131952714 = 2131952714;
    public static final int STRING_2131952834 = 2131952834;
    public static final int STRING_2131951809 = 2131951809;

    /**
     * The first entry drops by 1 from the group above (2131951934 to 2131951933). The third entry
     * falls further, by 14 (2131952401 to 2131952387), so steps between groups differ from one
     * position to another.
     */
    public static final int STRING_2131951933 = 2131951933;
    public static final int STRING_2131952129 = 2131952129;
    public static final int STRING_2131952387 = 2131952387;
    public static final int STRING_2131952571 = 2131952571;
    public static final int STRING_2131952713 = 2131952713;
    public static final int STRING_2131952832 = 2131952832;
    public static final int STRING_2131951806 = 2131951806;

    /**
     * The leading value falls by 3 here (2131951933 to 2131951930), and the last entry falls by 57
     * (2131951806 to 2131951749), one of the larger steps in this falling run.
     */
    public static final int STRING_2131951930 = 2131951930;
    public static final int STRING_2131952128 = 2131952128;
    public static final int STRING_2131952386 = 2131952386;
    public static final int STRING_2131952569 = 2131952569;
    public static final int STRING_2131952712 = 2131952712;
    public static final int STRING_2131952830 = 2131952830;
    public static final int STRING_2131951749 = 2131951749;

    public static final int STRING_2131951929 = 2131951929;
    public static final int STRING_2131952126 = 2131952126;
    public static final int STRING_2131952381 = 2131952381;
    public static final int STRING_2131952568 = 2131952568;
    public static final int STRING_2131952711 = 2131952711;
    public static final int STRING_2131952829 = 2131952829;
    public static final int STRING_2131951747 = 2131951747;

    public static final int STRING_2131951928 = 2131951928;
    public static final int STRING_2131952121 = 2131952121;
    public static final int STRING_2131952375 = 2131952375;
    public static final int STRING_2131952565 = 2131952565;
    public static final int STRING_2131952710 = 2131952710;
    public static final int STRING_2131952827 = 2131952827;
    public static final int STRING_2131951746 = 2131951746;

    /**
     * The leading value drops by 21 here (2131951928 to 2131951907), the largest step between
     * leaders in the falling run; the steps before and after it are 1 to 5.
     */
    public static final int STRING_2131951907 = 2131951907;
    public static final int STRING_2131952115 = 2131952115;
    public static final int STRING_2131952364 = 2131952364;
    public static final int STRING_2131952564 = 2131952564;
    public static final int STRING_2131952707 = 2131952707;
    public static final int STRING_2131952824 = 2131952824;
    public static final int STRING_2131951745 = 2131951745;

    public static final int STRING_2131951903 = 2131951903;
    public static final int STRING_2131952114 = 2131952114;
    public static final int STRING_2131952363 = 2131952363;
    public static final int STRING_2131952563 = 2131952563;
    public static final int STRING_2131952706 = 2131952706;
    public static final int STRING_2131952820 = 2131952820;
    public static final int STRING_2131951743 = 2131951743;

    public static final int STRING_2131951899 = 2131951899;
    public static final int STRING_2131952112 = 2131952112;
    public static final int STRING_2131952362 = 2131952362;
    public static final int STRING_2131952562 = 2131952562;
    public static final int STRING_2131952705 = 2131952705;
    public static final int STRING_2131952818 = 2131952818;
    public static final int STRING_2131951741 = 2131951741;

    /**
     * The sixth entry falls by 26 here (2131952818 to 2131952792), while the other positions move
     * by at most 5 from the group above.
     */
    public static final int STRING_2131951894 = 2131951894;
    public static final int STRING_2131952110 = 2131952110;
    public static final int STRING_2131952361 = 2131952361;
    public static final int STRING_2131952561 = 2131952561;
    public static final int STRING_2131952704 = 2131952704;
    public static final int STRING_2131952792 = 2131952792;
    public static final int STRING_2131951739 = 2131951739;

    public static final int STRING_2131951891 = 2131951891;
    public static final int STRING_2131952109 = 2131952109;
    public static final int STRING_2131952360 = 2131952360;
    public static final int STRING_2131952558 = 2131952558;
    public static final int STRING_2131952703 = 2131952703;
    public static final int STRING_2131952791 = 2131952791;
    public static final int STRING_2131951728 = 2131951728;

    public static final int STRING_2131951890 = 2131951890;
    public static final int STRING_2131952107 = 2131952107;
    public static final int STRING_2131952358 = 2131952358;
    public static final int STRING_2131952557 = 2131952557;
    public static final int STRING_2131952702 = 2131952702;
    public static final int STRING_2131952790 = 2131952790;
    public static final int STRING_2131951727 = 2131951727;

    /**
     * From this group to the end of the falling run, each leader is exactly one below the previous
     * one: 2131951889, 2131951888 and so on down to 2131951884.
     */
    public static final int STRING_2131951889 = 2131951889;
    public static final int STRING_2131952106 = 2131952106;
    public static final int STRING_2131952357 = 2131952357;
    public static final int STRING_2131952556 = 2131952556;
    public static final int STRING_2131952689 = 2131952689;
    public static final int STRING_2131952789 = 2131952789;
    public static final int STRING_2131951726 = 2131951726;

    public static final int STRING_2131951888 = 2131951888;
    public static final int STRING_2131952105 = 2131952105;
    public static final int STRING_2131952356 = 2131952356;
    public static final int STRING_2131952555 = 2131952555;
    public static final int STRING_2131952687 = 2131952687;
    public static final int STRING_2131952784 = 2131952784;
    public static final int STRING_2131951725 = 2131951725;

    public static final int STRING_2131951887 = 2131951887;
    public static final int STRING_2131952102 = 2131952102;
    public static final int STRING_2131952355 = 2131952355;
    public static final int STRING_2131952554 = 2131952554;
    public static final int STRING_2131952681 = 2131952681;
    public static final int STRING_2131952783 = 2131952783;
    public static final int STRING_2131951724 = 2131951724;

    /**
     * The fifth entry keeps falling by varying steps (2131952681 to 2131952679 here, then
     * 2131952659 and 2131952657), though the leaders fall by 1 each time.
     */
    public static final int STRING_2131951886 = 2131951886;
    public static final int STRING_2131952101 = 2131952101;
    public static final int STRING_2131952354 = 2131952354;
    public static final int STRING_2131952553 = 2131952553;
    public static final int STRING_2131952679 = 2131952679;
    public static final int STRING_2131952782 = 2131952782;
    public static final int STRING_2131951723 = 2131951723;

    public static final int STRING_2131951885 = 2131951885;
    public static final int STRING_2131952100 = 2131952100;
    public static final int STRING_2131952353 = 2131952353;
    public static final int STRING_2131952552 = 2131952552;
    public static final int STRING_2131952659 = 2131952659;
    public static final int STRING_2131952780 = 2131952780;
    public static final int STRING_2131951711 = 2131951711;

    /**
     * This group closes the falling run with leader 2131951884 and last entry 2131951710, the
     * lowest leader and lowest last entry among the groups that fall.
     */
    public static final int STRING_2131951884 = 2131951884;
    public static final int STRING_2131952095 = 2131952095;
    public static final int STRING_2131952351 = 2131952351;
    public static final int STRING_2131952550 = 2131952550;
    public static final int STRING_2131952657 = 2131952657;
    public static final int STRING_2131952778 = 2131952778;
    public static final int STRING_2131951710 = 2131951710;

    /**
     * The direction reverses here: from this group on, every position rises from one group to the
     * next. This leader, 2131951936, is one above the very first leader, 2131951935, so the rising
     * run starts just past where the falling run began.
     */
    public static final int STRING_2131951936 = 2131951936;
    public static final int STRING_2131952132 = 2131952132;
    public static final int STRING_2131952403 = 2131952403;
    public static final int STRING_2131952575 = 2131952575;
    public static final int STRING_2131952716 = 2131952716;
    public static final int STRING_2131952836 = 2131952836;
    public static final int STRING_2131951811 = 2131951811;

    /**
     * The last entry rises by exactly 1 per group across this rising run: 2131951811, 2131951812,
     * up to 2131951818.
     */
    public static final int STRING_2131951937 = 2131951937;
    public static final int STRING_2131952133 = 2131952133;
    public static final int STRING_2131952405 = 2131952405;
    public static final int STRING_2131952576 = 2131952576;
    public static final int STRING_2131952717 = 2131952717;
    public static final int STRING_2131952844 = 2131952844;
    public static final int STRING_2131951812 = 2131951812;

    public static final int STRING_2131951938 = 2131951938;
    public static final int STRING_2131952135 = 2131952135;
    public static final int STRING_2131952406 = 2131952406;
    public static final int STRING_2131952577 = 2131952577;
    public static final int STRING_2131952718 = 2131952718;
    public static final int STRING_2131952845 = 2131952845;
    public static final int STRING_2131951813 = 2131951813;

    /**
     * The leading value steps up by 2 here (2131951938 to 2131951940); the rises between
     * neighbouring leaders in this run are 1, 1, 2, 2, 58, 3 and 1.
     */
    public static final int STRING_2131951940 = 2131951940;
    public static final int STRING_2131952144 = 2131952144;
    public static final int STRING_2131952407 = 2131952407;
    public static final int STRING_2131952578 = 2131952578;
    public static final int STRING_2131952720 = 2131952720;
    public static final int STRING_2131952846 = 2131952846;
    public static final int STRING_2131951814 = 2131951814;

    public static final int STRING_2131951942 = 2131951942;
    public static final int STRING_2131952145 = 2131952145;
    public static final int STRING_2131952408 = 2131952408;
    public static final int STRING_2131952579 = 2131952579;
    public static final int STRING_2131952721 = 2131952721;
    public static final int STRING_2131952848 = 2131952848;
    public static final int STRING_2131951815 = 2131951815;

    /**
     * The leading value jumps from 2131951942 to 2131952000, a rise of 58, the largest step
     * between leaders in the rising run.
     */
    public static final int STRING_2131952000 = 2131952000;
    public static final int STRING_2131952164 = 2131952164;
    public static final int STRING_2131952409 = 2131952409;
    public static final int STRING_2131952583 = 2131952583;
    public static final int STRING_2131952726 = 2131952726;
    public static final int STRING_2131952849 = 2131952849;
    public static final int STRING_2131951816 = 2131951816;

    public static final int STRING_2131952003 = 2131952003;
    public static final int STRING_2131952168 = 2131952168;
    public static final int STRING_2131952410 = 2131952410;
    public static final int STRING_2131952585 = 2131952585;
    public static final int STRING_2131952727 = 2131952727;
    public static final int STRING_2131952850 = 2131952850;
    public static final int STRING_2131951817 = 2131951817;

    /**
     * This group ends the first rising run; its last entry 2131951818 is the highest last entry in
     * the seven-entry groups that come before the eight-entry ones.
     */
    public static final int STRING_2131952004 = 2131952004;
    public static final int STRING_2131952195 = 2131952195;
    public static final int STRING_2131952413 = 2131952413;
    public static final int STRING_2131952586 = 2131952586;
    public static final int STRING_2131952728 = 2131952728;
    public static final int STRING_2131952851 = 2131952851;
    public static final int STRING_2131951818 = 2131951818;

    /**
     * From here the groups hold eight entries, still rising and still ending on their smallest
     * value. Their seventh entries fall between 2131952853 and 2131952879, above every other value
     * here, and this group's last entry, 2131951643, is the smallest numbered value in the class.
     */
    public static final int STRING_2131951821 = 2131951821;
    public static final int STRING_2131952008 = 2131952008;
    public static final int STRING_2131952205 = 2131952205;
    public static final int STRING_2131952491 = 2131952491;
    public static final int STRING_2131952591 = 2131952591;
    public static final int STRING_2131952729 = 2131952729;
    public static final int STRING_2131952853 = 2131952853;
    public static final int STRING_2131951643 = 2131951643;

    /**
     * Every position rises again from the group above; the last entry goes 2131951643 to
     * 2131951645, a step of 2.
     */
    public static final int STRING_2131951822 = 2131951822;
    public static final int STRING_2131952009 = 2131952009;
    public static final int STRING_2131952206 = 2131952206;
    public static final int STRING_2131952492 = 2131952492;
    public static final int STRING_2131952592 = 2131952592;
    public static final int STRING_2131952731 = 2131952731;
    public static final int STRING_2131952854 = 2131952854;
    public static final int STRING_2131951645 = 2131951645;

    public static final int STRING_2131951823 = 2131951823;
    public static final int STRING_2131952011 = 2131952011;
    public static final int STRING_2131952208 = 2131952208;
    public static final int STRING_2131952493 = 2131952493;
    public static final int STRING_2131952594 = 2131952594;
    public static final int STRING_2131952733 = 2131952733;
    public static final int STRING_2131952855 = 2131952855;
    public static final int STRING_2131951646 = 2131951646;

    /**
     * The third entry jumps by 32 here (2131952208 to 2131952240), while the first entry rises by
     * only 1.
     */
    public static final int STRING_2131951824 = 2131951824;
    public static final int STRING_2131952012 = 2131952012;
    public static final int STRING_2131952240 = 2131952240;
    public static final int STRING_2131952501 = 2131952501;
    public static final int STRING_2131952604 = 2131952604;
    public static final int STRING_2131952735 = 2131952735;
    public static final int STRING_2131952856 = 2131952856;
    public static final int STRING_2131951647 = 2131951647;

    /**
     * The fourth entry jumps by 14 (2131952501 to 2131952515), and the last entry by 7 (2131951647
     * to 2131951654).
     */
    public static final int STRING_2131951826 = 2131951826;
    public static final int STRING_2131952013 = 2131952013;
    public static final int STRING_2131952241 = 2131952241;
    public static final int STRING_2131952515 = 2131952515;
    public static final int STRING_2131952606 = 2131952606;
    public static final int STRING_2131952736 = 2131952736;
    public static final int STRING_2131952859 = 2131952859;
    public static final int STRING_2131951654 = 2131951654;

    public static final int STRING_2131951827 = 2131951827;
    public static final int STRING_2131952014 = 2131952014;
    public static final int STRING_2131952242 = 2131952242;
    public static final int STRING_2131952516 = 2131952516;
    public static final int STRING_2131952608 = 2131952608;
    public static final int STRING_2131952738 = 2131952738;
    public static final int STRING_2131952860 = 2131952860;
    public static final int STRING_2131951655 = 2131951655;

    public static final int STRING_2131951829 = 2131951829;
    public static final int STRING_2131952020 = 2131952020;
    public static final int STRING_2131952245 = 2131952245;
    public static final int STRING_2131952517 = 2131952517;
    public static final int STRING_2131952610 = 2131952610;
    public static final int STRING_2131952739 = 2131952739;
    public static final int STRING_2131952861 = 2131952861;
    public static final int STRING_2131951657 = 2131951657;

    /**
     * The third entry jumps by 65 here (2131952245 to 2131952310), the largest single rise in that
     * position among the eight-entry groups.
     */
    public static final int STRING_2131951832 = 2131951832;
    public static final int STRING_2131952024 = 2131952024;
    public static final int STRING_2131952310 = 2131952310;
    public static final int STRING_2131952519 = 2131952519;
    public static final int STRING_2131952611 = 2131952611;
    public static final int STRING_2131952740 = 2131952740;
    public static final int STRING_2131952862 = 2131952862;
    public static final int STRING_2131951669 = 2131951669;

    public static final int STRING_2131951833 = 2131951833;
    public static final int STRING_2131952026 = 2131952026;
    public static final int STRING_2131952311 = 2131952311;
    public static final int STRING_2131952520 = 2131952520;
    public static final int STRING_2131952612 = 2131952612;
    public static final int STRING_2131952742 = 2131952742;
    public static final int STRING_2131952863 = 2131952863;
    public static final int STRING_2131951670 = 2131951670;

    /**
     * The leading value jumps by 21 (2131951833 to 2131951854), while the seventh entry rises by
     * just 1.
     */
    public static final int STRING_2131951854 = 2131951854;
    public static final int STRING_2131952029 = 2131952029;
    public static final int STRING_2131952312 = 2131952312;
    public static final int STRING_2131952521 = 2131952521;
    public static final int STRING_2131952613 = 2131952613;
    public static final int STRING_2131952743 = 2131952743;
    public static final int STRING_2131952864 = 2131952864;
    public static final int STRING_2131951673 = 2131951673;

    public static final int STRING_2131951855 = 2131951855;
    public static final int STRING_2131952036 = 2131952036;
    public static final int STRING_2131952313 = 2131952313;
    public static final int STRING_2131952522 = 2131952522;
    public static final int STRING_2131952615 = 2131952615;
    public static final int STRING_2131952744 = 2131952744;
    public static final int STRING_2131952866 = 2131952866;
    public static final int STRING_2131951674 = 2131951674;

    public static final int STRING_2131951856 = 2131951856;
    public static final int STRING_2131952037 = 2131952037;
    public static final int STRING_2131952316 = 2131952316;
    public static final int STRING_2131952523 = 2131952523;
    public static final int STRING_2131952616 = 2131952616;
    public static final int STRING_2131952749 = 2131952749;
    public static final int STRING_2131952867 = 2131952867;
    public static final int STRING_2131951675 = 2131951675;

    /**
     * The fifth entry rises by 5 (2131952616 to 2131952621), and the sixth by 1, so positions keep
     * moving by unequal amounts.
     */
    public static final int STRING_2131951858 = 2131951858;
    public static final int STRING_2131952038 = 2131952038;
    public static final int STRING_2131952322 = 2131952322;
    public static final int STRING_2131952525 = 2131952525;
    public static final int STRING_2131952621 = 2131952621;
    public static final int STRING_2131952750 = 2131952750;
    public static final int STRING_2131952869 = 2131952869;
    public static final int STRING_2131951678 = 2131951678;

    public static final int STRING_2131951859 = 2131951859;
    public static final int STRING_2131952039 = 2131952039;
    public static final int STRING_2131952323 = 2131952323;
    public static final int STRING_2131952527 = 2131952527;
    public static final int STRING_2131952622 = 2131952622;
    public static final int STRING_2131952751 = 2131952751;
    public static final int STRING_2131952872 = 2131952872;
    public static final int STRING_2131951679 = 2131951679;

    /**
     * This group ends the eight-entry run and holds 2131952879, the largest numbered value in the
     * class, as its seventh entry.
     */
    public static final int STRING_2131951861 = 2131951861;
    public static final int STRING_2131952040 = 2131952040;
    public static final int STRING_2131952325 = 2131952325;
    public static final int STRING_2131952530 = 2131952530;
    public static final int STRING_2131952628 = 2131952628;
    public static final int STRING_2131952752 = 2131952752;
    public static final int STRING_2131952879 = 2131952879;
    public static final int STRING_2131951684 = 2131951684;

    /**
     * The groups return to seven entries here. None of them holds a value in the 2131952853 to
     * 2131952879 band that filled the seventh slot above. Leaders keep rising from the previous
     * group (2131951861 to 2131951863).
     */
    public static final int STRING_2131951863 = 2131951863;
    public static final int STRING_2131952041 = 2131952041;
    public static final int STRING_2131952326 = 2131952326;
    public static final int STRING_2131952533 = 2131952533;
    public static final int STRING_2131952629 = 2131952629;
    public static final int STRING_2131952753 = 2131952753;
    public static final int STRING_2131951689 = 2131951689;

    public static final int STRING_2131951866 = 2131951866;
    public static final int STRING_2131952042 = 2131952042;
    public static final int STRING_2131952329 = 2131952329;
    public static final int STRING_2131952534 = 2131952534;
    public static final int STRING_2131952630 = 2131952630;
    public static final int STRING_2131952754 = 2131952754;
    public static final int STRING_2131951690 = 2131951690;

    /**
     * The last entry keeps rising by 1 here (2131951690 to 2131951691), as it does for several
     * groups in this stretch.
     */
    public static final int STRING_2131951868 = 2131951868;
    public static final int STRING_2131952043 = 2131952043;
    public static final int STRING_2131952330 = 2131952330;
    public static final int STRING_2131952538 = 2131952538;
    public static final int STRING_2131952631 = 2131952631;
    public static final int STRING_2131952757 = 2131952757;
    public static final int STRING_2131951691 = 2131951691;

    public static final int STRING_2131951871 = 2131951871;
    public static final int STRING_2131952044 = 2131952044;
    public static final int STRING_2131952331 = 2131952331;
    public static final int STRING_2131952539 = 2131952539;
    public static final int STRING_2131952633 = 2131952633;
    public static final int STRING_2131952758 = 2131952758;
    public static final int STRING_2131951692 = 2131951692;

    /**
     * The sixth entry rises by 5 (2131952758 to 2131952763), while the last entry again rises by
     * 1.
     */
    public static final int STRING_2131951872 = 2131951872;
    public static final int STRING_2131952045 = 2131952045;
    public static final int STRING_2131952333 = 2131952333;
    public static final int STRING_2131952540 = 2131952540;
    public static final int STRING_2131952634 = 2131952634;
    public static final int STRING_2131952763 = 2131952763;
    public static final int STRING_2131951693 = 2131951693;

    public static final int STRING_2131951876 = 2131951876;
    public static final int STRING_2131952046 = 2131952046;
    public static final int STRING_2131952339 = 2131952339;
    public static final int STRING_2131952541 = 2131952541;
    public static final int STRING_2131952635 = 2131952635;
    public static final int STRING_2131952764 = 2131952764;
    public static final int STRING_2131951695 = 2131951695;

    public static final int STRING_2131951878 = 2131951878;
    public static final int STRING_2131952048 = 2131952048;
    public static final int STRING_2131952343 = 2131952343;
    public static final int STRING_2131952543 = 2131952543;
    public static final int STRING_2131952640 = 2131952640;
    public static final int STRING_2131952765 = 2131952765;
    public static final int STRING_2131951697 = 2131951697;

    /**
     * The fifth entry jumps by 8 here (2131952640 to 2131952648), and the last entry by 6
     * (2131951697 to 2131951703).
     */
    public static final int STRING_2131951879 = 2131951879;
    public static final int STRING_2131952049 = 2131952049;
    public static final int STRING_2131952344 = 2131952344;
    public static final int STRING_2131952544 = 2131952544;
    public static final int STRING_2131952648 = 2131952648;
    public static final int STRING_2131952767 = 2131952767;
    public static final int STRING_2131951703 = 2131951703;

    public static final int STRING_2131951881 = 2131951881;
    public static final int STRING_2131952051 = 2131952051;
    public static final int STRING_2131952345 = 2131952345;
    public static final int STRING_2131952545 = 2131952545;
    public static final int STRING_2131952651 = 2131952651;
    public static final int STRING_2131952775 = 2131952775;
    public static final int STRING_2131951704 = 2131951704;

    /**
     * The second entry jumps by 33 (2131952051 to 2131952084), the largest rise in that position
     * among the trailing seven-entry groups.
     */
    public static final int STRING_2131951882 = 2131951882;
    public static final int STRING_2131952084 = 2131952084;
    public static final int STRING_2131952348 = 2131952348;
    public static final int STRING_2131952546 = 2131952546;
    public static final int STRING_2131952652 = 2131952652;
    public static final int STRING_2131952776 = 2131952776;
    public static final int STRING_2131951705 = 2131951705;

    /**
     * The last numbered group has leader 2131951883, one below 2131951884, the lowest leader of
     * the falling run. No named field below refers to any numbered field, so the two sets do not
     * depend on each other in this class.
     */
    public static final int STRING_2131951883 = 2131951883;
    public static final int STRING_2131952093 = 2131952093;
    public static final int STRING_2131952349 = 2131952349;
    public static final int STRING_2131952549 = 2131952549;
    public static final int STRING_2131952655 = 2131952655;
    public static final int STRING_2131952777 = 2131952777;
    public static final int STRING_2131951709 = 2131951709;

    /**
     * Named strings, aliases of the R that aapt makes from res/values/strings.xml.
     */
    public static final int already_signed_in = R.string.already_signed_in;
    /**
     * Each named field reads the R.string field written to its right, so this class compiles only
     * while that field exists. Renaming or removing the key breaks the build at this line, even
     * when callers use only the name here.
     */
    public static final int bindBankCardTitle = R.string.bind_bank_card_title;
    /**
     * A named field and any direct use of R.string.bind_success yield the same int, so the two can
     * be compared or swapped freely.
     */
    public static final int bindSuccess = R.string.bind_success;
    public static final int cardNumberRequired = R.string.card_number_required;
    /**
     * Several names differ from their key: claimedProgress reads red_packet_claimed_progress, and
     * bindBankCardTitle reads bind_bank_card_title. Searching for a key by the name used here will
     * therefore miss it.
     */
    public static final int claimedProgress = R.string.red_packet_claimed_progress;
    public static final int closedStatus = R.string.red_packet_closed;
    public static final int countFormat = R.string.count_format;
    /**
     * Some fields keep the key's own snake_case spelling, as data_error and default_label do,
     * while neighbours such as countFormat use camelCase. The spelling has no effect on the value.
     */
    public static final int data_error = R.string.data_error;
    public static final int default_label = R.string.default_label;
    public static final int defaultBlessing = R.string.red_packet_default_blessing;
    /**
     * defaultPacket, emptyReceived and emptySent all read keys that start with red_packet_,
     * although their own names carry no such prefix.
     */
    public static final int defaultPacket = R.string.red_packet_normal;
    public static final int emptyReceived = R.string.red_packet_empty_received;
    public static final int emptySent = R.string.red_packet_empty_sent;
    public static final int exchangeApplied = R.string.exchange_applied;
    public static final int exchangeFailed = R.string.exchange_failed;
    /**
     * exchangeProcessing, exchangeReviewPending and exchangeReviewRejected point at keys without
     * an exchange prefix (processing, review_pending and review_rejected). Any other code that
     * reads those keys gets the same value as these fields.
     */
    public static final int exchangeProcessing = R.string.processing;
    public static final int exchangeRecordTitle = R.string.exchange_record_title;
    public static final int exchangeReviewPending = R.string.review_pending;
    public static final int exchangeReviewRejected = R.string.review_rejected;
    public static final int exchangeSuccess = R.string.exchange_success;
    public static final int exchangeTitle = R.string.exchange_title;
    public static final int ftx_error_toast = R.string.ftx_error_toast;
    public static final int invalidAmount = R.string.invalid_amount;
    public static final int label_attention = R.string.label_attention;
    public static final int label_fee_rate_hint = R.string.label_fee_rate_hint;
    public static final int label_min_amount_hint = R.string.label_min_amount_hint;
    public static final int load_more = R.string.load_more;
    public static final int loading = R.string.loading;
    public static final int member_joined_at = R.string.member_joined_at;
    public static final int member_no_name = R.string.member_no_name;
    /**
     * The msg_ fields use the same spelling as their keys, so each name here can be searched for
     * directly among the string keys.
     */
    public static final int msg_below_min_amount = R.string.msg_below_min_amount;
    public static final int msg_daily_withdraw_limit = R.string.msg_daily_withdraw_limit;
    public static final int msg_enter_amount = R.string.msg_enter_amount;
    public static final int msg_fee_exceeds_amount = R.string.msg_fee_exceeds_amount;
    public static final int msg_fee_preview = R.string.msg_fee_preview;
    public static final int msg_no_bank_card = R.string.msg_no_bank_card;
    public static final int msg_no_wallet_selected = R.string.msg_no_wallet_selected;
    public static final int msg_wallet_no_withdraw = R.string.msg_wallet_no_withdraw;
    public static final int msg_withdraw_success = R.string.msg_withdraw_success;
    public static final int msg_withdraw_time_range = R.string.msg_withdraw_time_range;
    /**
     * myTeamTitle and networkError switch to camelCase again, mapping to my_team_title and
     * network_error.
     */
    public static final int myTeamTitle = R.string.my_team_title;
    public static final int networkError = R.string.network_error;
    /**
     * The list runs alphabetically by field name except here, where luckyPacket follows
     * networkError. Its key is red_packet_lucky, and its position has no effect on the value.
     */
    public static final int luckyPacket = R.string.red_packet_lucky;
    public static final int parseFailed = R.string.parse_failed;
    /**
     * pendingStatus, receivedStatus and closedStatus each read a red_packet_ key whose name lacks
     * the Status suffix used here.
     */
    public static final int pendingStatus = R.string.red_packet_pending;
    public static final int personalPacket = R.string.red_packet_personal;
    public static final int realname_unverified = R.string.realname_unverified;
    public static final int realname_verified = R.string.realname_verified;
    public static final int realnameCountFormat = R.string.realname_count_format;
    public static final int receivedStatus = R.string.red_packet_received;
    public static final int rechargeOrderCreated = R.string.recharge_order_created;
    public static final int rechargeTitle = R.string.recharge_title;
    public static final int recordTitle = R.string.red_packet_record_title;
    /**
     * From here the red_packet_ fields match their keys exactly, unlike the shorter camelCase
     * names above that also map to red_packet_ keys.
     */
    public static final int red_packet_expired = R.string.red_packet_expired;
    public static final int red_packet_expired_receiver = R.string.red_packet_expired_receiver;
    public static final int red_packet_grab_result = R.string.red_packet_grab_result;
    public static final int red_packet_no_receives = R.string.red_packet_no_receives;
    public static final int red_packet_not_eligible = R.string.red_packet_not_eligible;
    public static final int red_packet_received_status = R.string.red_packet_received_status;
    public static final int red_packet_receives_hidden = R.string.red_packet_receives_hidden;
    public static final int red_packet_refunded = R.string.red_packet_refunded;
    public static final int red_packet_sender_format = R.string.red_packet_sender_format;
    public static final int red_packet_sent_by_me = R.string.red_packet_sent_by_me;
    public static final int red_packet_title = R.string.red_packet_title;
    public static final int red_packet_unknown_user = R.string.red_packet_unknown_user;
    /**
     * requestFailed and selectAccountHint return to camelCase and map to request_failed and
     * select_account_hint.
     */
    public static final int requestFailed = R.string.request_failed;
    public static final int selectAccountHint = R.string.select_account_hint;
    public static final int sign_in_failed = R.string.sign_in_failed;
    public static final int sign_in_now = R.string.sign_in_now;
    public static final int sign_in_success = R.string.sign_in_success;
    /**
     * The sign_in fields and signed_in_today keep the key spelling unchanged.
     */
    public static final int sign_in_title = R.string.sign_in_title;
    public static final int sign_in_total_days = R.string.sign_in_total_days;
    public static final int signed_in_today = R.string.signed_in_today;
    /**
     * team_level_three comes before team_level_two because the list sorts by name, not by level;
     * the values come only from the keys.
     */
    public static final int team_level_one = R.string.team_level_one;
    public static final int team_level_three = R.string.team_level_three;
    public static final int team_level_two = R.string.team_level_two;
    public static final int team_member_count = R.string.team_member_count;
    /**
     * withdraw_apply ends the named set and, like the rest, holds whatever int the matching
     * R.string field provides.
     */
    public static final int withdraw_apply = R.string.withdraw_apply;
}
