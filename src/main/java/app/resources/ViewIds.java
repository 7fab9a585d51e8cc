/*
 * Maps names to fixed int view ids in two forms: lettered fields that hold literal hex values, and
 * named fields copied from the R.id entries of the same spelling. There are no methods, and since
 * every field is static final, none changes after class initialization. The lettered values are
 * constant expressions, so javac folds them into every class that reads them. The named aliases
 * take whatever R.id holds when ViewIds is first initialized. Callers only read fields by name, so
 * no call order applies.
 */
package app.resources;

/**
 * Declared abstract with no explicit constructor, so ViewIds itself cannot be created with new;
 * every member is a static final int read through the class name.
 */
public abstract class ViewIds {

    /**
     * The (int) cast changes nothing: each hex literal is already an int below 0x7fffffff, so
     * every value stays positive. Because viewIdA and the other lettered fields are static final
     * and set from constant expressions, javac copies their values into the bytecode of classes
     * that read them. A changed value reaches those classes only after they are recompiled. These
     * fields are also legal switch case labels.
     */
    public static final int viewIdA  = (int) 0x7f0a009f;
    /**
     * Numeric order runs by suffix, then lower-case a to z, then upper-case A to Z, not in the
     * order the lines appear. For example, viewIdZ at 0x7f0a0119 is followed by viewIda0 at
     * 0x7f0a011d. The suffix-0 run climbs from there through viewIdz0 at 0x7f0a0195 to viewIdA0 at
     * 0x7f0a019a, and on to viewIdZ0 at 0x7f0a0205.
     */
    public static final int viewIdA0  = (int) 0x7f0a019a;
    /**
     * Suffix 1 continues the sequence: viewIda1 at 0x7f0a020b up to viewIdz1 at 0x7f0a0239, then
     * viewIdA1 at 0x7f0a023a through viewIdZ1 at 0x7f0a0281, one below viewIda2 at 0x7f0a0282.
     */
    public static final int viewIdA1  = (int) 0x7f0a023a;
    /**
     * Gaps such as viewIdG2 at 0x7f0a02fa to viewIdH2 at 0x7f0a0337 leave values unused in this
     * class, but the order stays strictly increasing, so no two lettered fields share a value.
     */
    public static final int viewIdA2  = (int) 0x7f0a02cf;
    /**
     * Suffix 3 runs from viewIda3 at 0x7f0a0374 to viewIdz3 at 0x7f0a03ca, then viewIdA3 at
     * 0x7f0a03cb to viewIdZ3 at 0x7f0a040a; viewIdz3 and viewIdA3 are adjacent values.
     */
    public static final int viewIdA3  = (int) 0x7f0a03cb;
    /**
     * The upper-case suffix-4 fields are 26 consecutive values, from viewIdA4 at 0x7f0a042c to
     * viewIdZ4 at 0x7f0a0445, so viewIdB4 equals viewIdA4 plus 1 and viewIdZ4 equals viewIdA4 plus
     * 25.
     */
    public static final int viewIdA4  = (int) 0x7f0a042c;
    /**
     * Suffix 5 climbs from viewIda5 at 0x7f0a0446 to viewIdZ5 at 0x7f0a04d3, lower-case first;
     * viewIdz5 at 0x7f0a0481 sits directly below viewIdA5 at 0x7f0a0482.
     */
    public static final int viewIdA5  = (int) 0x7f0a0482;
    /**
     * The upper-case groups end at suffix 6: viewIdZ6 is 0x7f0a05c7, one below viewIda7, and no
     * upper-case letter has a suffix-7 field.
     */
    public static final int viewIdA6  = (int) 0x7f0a0581;
    public static final int viewIdB  = (int) 0x7f0a00a0;
    public static final int viewIdB0  = (int) 0x7f0a019b;
    public static final int viewIdB1  = (int) 0x7f0a023e;
    public static final int viewIdB2  = (int) 0x7f0a02d4;
    public static final int viewIdB3  = (int) 0x7f0a03d3;
    public static final int viewIdB4  = (int) 0x7f0a042d;
    public static final int viewIdB5  = (int) 0x7f0a048f;
    public static final int viewIdB6  = (int) 0x7f0a0582;
    public static final int viewIdC  = (int) 0x7f0a00aa;
    public static final int viewIdC0  = (int) 0x7f0a019e;
    public static final int viewIdC1  = (int) 0x7f0a0242;
    public static final int viewIdC2  = (int) 0x7f0a02d7;
    public static final int viewIdC3  = (int) 0x7f0a03d8;
    public static final int viewIdC4  = (int) 0x7f0a042e;
    public static final int viewIdC5  = (int) 0x7f0a0496;
    public static final int viewIdC6  = (int) 0x7f0a0586;
    public static final int viewIdD  = (int) 0x7f0a00ab;
    public static final int viewIdD0  = (int) 0x7f0a019f;
    public static final int viewIdD1  = (int) 0x7f0a0247;
    public static final int viewIdD2  = (int) 0x7f0a02f3;
    public static final int viewIdD3  = (int) 0x7f0a03d9;
    public static final int viewIdD4  = (int) 0x7f0a042f;
    public static final int viewIdD5  = (int) 0x7f0a0497;
    public static final int viewIdD6  = (int) 0x7f0a0587;
    public static final int viewIdE  = (int) 0x7f0a00ac;
    public static final int viewIdE0  = (int) 0x7f0a01a0;
    public static final int viewIdE1  = (int) 0x7f0a0248;
    public static final int viewIdE2  = (int) 0x7f0a02f4;
    public static final int viewIdE3  = (int) 0x7f0a03db;
    public static final int viewIdE4  = (int) 0x7f0a0430;
    public static final int viewIdE5  = (int) 0x7f0a0498;
    public static final int viewIdE6  = (int) 0x7f0a058b;
    public static final int viewIdF  = (int) 0x7f0a00ae;
    public static final int viewIdF0  = (int) 0x7f0a01a1;
    public static final int viewIdF1  = (int) 0x7f0a0249;
    public static final int viewIdF2  = (int) 0x7f0a02f5;
    public static final int viewIdF3  = (int) 0x7f0a03dc;
    public static final int viewIdF4  = (int) 0x7f0a0431;
    public static final int viewIdF5  = (int) 0x7f0a0499;
    public static final int viewIdF6  = (int) 0x7f0a058c;
    public static final int viewIdG  = (int) 0x7f0a00b3;
    public static final int viewIdG0  = (int) 0x7f0a01a2;
    public static final int viewIdG1  = (int) 0x7f0a024a;
    public static final int viewIdG2  = (int) 0x7f0a02fa;
    public static final int viewIdG3  = (int) 0x7f0a03ef;
    public static final int viewIdG4  = (int) 0x7f0a0432;
    public static final int viewIdG5  = (int) 0x7f0a049c;
    public static final int viewIdG6  = (int) 0x7f0a058d;
    public static final int viewIdH  = (int) 0x7f0a00b6;
    public static final int viewIdH0  = (int) 0x7f0a01a3;
    public static final int viewIdH1  = (int) 0x7f0a024b;
    public static final int viewIdH2  = (int) 0x7f0a0337;
    public static final int viewIdH3  = (int) 0x7f0a03f4;
    public static final int viewIdH4  = (int) 0x7f0a0433;
    public static final int viewIdH5  = (int) 0x7f0a049d;
    public static final int viewIdH6  = (int) 0x7f0a058e;
    public static final int viewIdI  = (int) 0x7f0a00d0;
    public static final int viewIdI0  = (int) 0x7f0a01a4;
    public static final int viewIdI1  = (int) 0x7f0a0255;
    public static final int viewIdI2  = (int) 0x7f0a0338;
    public static final int viewIdI3  = (int) 0x7f0a03f5;
    public static final int viewIdI4  = (int) 0x7f0a0434;
    public static final int viewIdI5  = (int) 0x7f0a049e;
    public static final int viewIdI6  = (int) 0x7f0a058f;
    public static final int viewIdJ  = (int) 0x7f0a00d2;
    public static final int viewIdJ0  = (int) 0x7f0a01a5;
    public static final int viewIdJ1  = (int) 0x7f0a0256;
    public static final int viewIdJ2  = (int) 0x7f0a0339;
    public static final int viewIdJ3  = (int) 0x7f0a03f6;
    public static final int viewIdJ4  = (int) 0x7f0a0435;
    public static final int viewIdJ5  = (int) 0x7f0a049f;
    public static final int viewIdJ6  = (int) 0x7f0a0590;
    public static final int viewIdK  = (int) 0x7f0a00d4;
    public static final int viewIdK0  = (int) 0x7f0a01a6;
    public static final int viewIdK1  = (int) 0x7f0a0257;
    public static final int viewIdK2  = (int) 0x7f0a033a;
    public static final int viewIdK3  = (int) 0x7f0a03f7;
    public static final int viewIdK4  = (int) 0x7f0a0436;
    public static final int viewIdK5  = (int) 0x7f0a04a2;
    public static final int viewIdK6  = (int) 0x7f0a0592;
    public static final int viewIdL  = (int) 0x7f0a00d9;
    public static final int viewIdL0  = (int) 0x7f0a01a7;
    public static final int viewIdL1  = (int) 0x7f0a0258;
    public static final int viewIdL2  = (int) 0x7f0a033b;
    public static final int viewIdL3  = (int) 0x7f0a03f8;
    public static final int viewIdL4  = (int) 0x7f0a0437;
    public static final int viewIdL5  = (int) 0x7f0a04a4;
    public static final int viewIdL6  = (int) 0x7f0a05a1;
    public static final int viewIdM  = (int) 0x7f0a00da;
    public static final int viewIdM0  = (int) 0x7f0a01e1;
    public static final int viewIdM1  = (int) 0x7f0a0259;
    public static final int viewIdM2  = (int) 0x7f0a033c;
    public static final int viewIdM3  = (int) 0x7f0a03f9;
    public static final int viewIdM4  = (int) 0x7f0a0438;
    public static final int viewIdM5  = (int) 0x7f0a04a7;
    public static final int viewIdM6  = (int) 0x7f0a05a2;
    public static final int viewIdN  = (int) 0x7f0a00f4;
    public static final int viewIdN0  = (int) 0x7f0a01e3;
    public static final int viewIdN1  = (int) 0x7f0a025e;
    public static final int viewIdN2  = (int) 0x7f0a033d;
    public static final int viewIdN3  = (int) 0x7f0a03fa;
    public static final int viewIdN4  = (int) 0x7f0a0439;
    public static final int viewIdN5  = (int) 0x7f0a04a9;
    public static final int viewIdN6  = (int) 0x7f0a05ae;
    /**
     * viewIdO at 0x7f0a00ff through viewIdV at 0x7f0a0106 are eight consecutive bare-letter
     * values; viewIdW then skips to 0x7f0a0108.
     */
    public static final int viewIdO  = (int) 0x7f0a00ff;
    public static final int viewIdO0  = (int) 0x7f0a01e4;
    public static final int viewIdO1  = (int) 0x7f0a025f;
    public static final int viewIdO2  = (int) 0x7f0a033f;
    public static final int viewIdO3  = (int) 0x7f0a03ff;
    public static final int viewIdO4  = (int) 0x7f0a043a;
    public static final int viewIdO5  = (int) 0x7f0a04aa;
    public static final int viewIdO6  = (int) 0x7f0a05af;
    public static final int viewIdP  = (int) 0x7f0a0100;
    public static final int viewIdP0  = (int) 0x7f0a01e5;
    public static final int viewIdP1  = (int) 0x7f0a0260;
    public static final int viewIdP2  = (int) 0x7f0a0342;
    public static final int viewIdP3  = (int) 0x7f0a0400;
    public static final int viewIdP4  = (int) 0x7f0a043b;
    public static final int viewIdP5  = (int) 0x7f0a04ab;
    public static final int viewIdP6  = (int) 0x7f0a05b0;
    public static final int viewIdQ  = (int) 0x7f0a0101;
    public static final int viewIdQ0  = (int) 0x7f0a01e6;
    public static final int viewIdQ1  = (int) 0x7f0a026d;
    public static final int viewIdQ2  = (int) 0x7f0a035a;
    public static final int viewIdQ3  = (int) 0x7f0a0401;
    public static final int viewIdQ4  = (int) 0x7f0a043c;
    public static final int viewIdQ5  = (int) 0x7f0a04ac;
    public static final int viewIdQ6  = (int) 0x7f0a05b1;
    public static final int viewIdR  = (int) 0x7f0a0102;
    public static final int viewIdR0  = (int) 0x7f0a01ee;
    public static final int viewIdR1  = (int) 0x7f0a026e;
    public static final int viewIdR2  = (int) 0x7f0a035e;
    public static final int viewIdR3  = (int) 0x7f0a0402;
    public static final int viewIdR4  = (int) 0x7f0a043d;
    public static final int viewIdR5  = (int) 0x7f0a04ad;
    public static final int viewIdR6  = (int) 0x7f0a05b2;
    public static final int viewIdS  = (int) 0x7f0a0103;
    public static final int viewIdS0  = (int) 0x7f0a01ef;
    public static final int viewIdS1  = (int) 0x7f0a026f;
    public static final int viewIdS2  = (int) 0x7f0a0360;
    public static final int viewIdS3  = (int) 0x7f0a0403;
    public static final int viewIdS4  = (int) 0x7f0a043e;
    public static final int viewIdS5  = (int) 0x7f0a04ae;
    public static final int viewIdS6  = (int) 0x7f0a05b5;
    public static final int viewIdT  = (int) 0x7f0a0104;
    public static final int viewIdT0  = (int) 0x7f0a01f0;
    public static final int viewIdT1  = (int) 0x7f0a027b;
    public static final int viewIdT2  = (int) 0x7f0a0361;
    public static final int viewIdT3  = (int) 0x7f0a0404;
    public static final int viewIdT4  = (int) 0x7f0a043f;
    public static final int viewIdT5  = (int) 0x7f0a04af;
    public static final int viewIdT6  = (int) 0x7f0a05b7;
    public static final int viewIdU  = (int) 0x7f0a0105;
    public static final int viewIdU0  = (int) 0x7f0a01fc;
    public static final int viewIdU1  = (int) 0x7f0a027c;
    public static final int viewIdU2  = (int) 0x7f0a0362;
    public static final int viewIdU3  = (int) 0x7f0a0405;
    public static final int viewIdU4  = (int) 0x7f0a0440;
    public static final int viewIdU5  = (int) 0x7f0a04b2;
    public static final int viewIdU6  = (int) 0x7f0a05b9;
    public static final int viewIdV  = (int) 0x7f0a0106;
    public static final int viewIdV0  = (int) 0x7f0a0200;
    public static final int viewIdV1  = (int) 0x7f0a027d;
    public static final int viewIdV2  = (int) 0x7f0a0363;
    public static final int viewIdV3  = (int) 0x7f0a0406;
    public static final int viewIdV4  = (int) 0x7f0a0441;
    public static final int viewIdV5  = (int) 0x7f0a04c1;
    public static final int viewIdV6  = (int) 0x7f0a05ba;
    public static final int viewIdW  = (int) 0x7f0a0108;
    public static final int viewIdW0  = (int) 0x7f0a0201;
    public static final int viewIdW1  = (int) 0x7f0a027e;
    public static final int viewIdW2  = (int) 0x7f0a036d;
    public static final int viewIdW3  = (int) 0x7f0a0407;
    public static final int viewIdW4  = (int) 0x7f0a0442;
    public static final int viewIdW5  = (int) 0x7f0a04c6;
    public static final int viewIdW6  = (int) 0x7f0a05bd;
    public static final int viewIdX  = (int) 0x7f0a0110;
    public static final int viewIdX0  = (int) 0x7f0a0202;
    public static final int viewIdX1  = (int) 0x7f0a027f;
    public static final int viewIdX2  = (int) 0x7f0a0371;
    public static final int viewIdX3  = (int) 0x7f0a0408;
    public static final int viewIdX4  = (int) 0x7f0a0443;
    public static final int viewIdX5  = (int) 0x7f0a04c7;
    public static final int viewIdX6  = (int) 0x7f0a05c5;
    public static final int viewIdY  = (int) 0x7f0a0111;
    public static final int viewIdY0  = (int) 0x7f0a0203;
    public static final int viewIdY1  = (int) 0x7f0a0280;
    public static final int viewIdY2  = (int) 0x7f0a0372;
    public static final int viewIdY3  = (int) 0x7f0a0409;
    public static final int viewIdY4  = (int) 0x7f0a0444;
    public static final int viewIdY5  = (int) 0x7f0a04d1;
    public static final int viewIdY6  = (int) 0x7f0a05c6;
    /**
     * viewIdZ, at 0x7f0a0119, is the largest bare-letter value. Every bare lower-case field
     * declared below it is lower still, starting from 0x7f0a001e.
     */
    public static final int viewIdZ  = (int) 0x7f0a0119;
    public static final int viewIdZ0  = (int) 0x7f0a0205;
    public static final int viewIdZ1  = (int) 0x7f0a0281;
    public static final int viewIdZ2  = (int) 0x7f0a0373;
    public static final int viewIdZ3  = (int) 0x7f0a040a;
    public static final int viewIdZ4  = (int) 0x7f0a0445;
    public static final int viewIdZ5  = (int) 0x7f0a04d3;
    public static final int viewIdZ6  = (int) 0x7f0a05c7;
    /**
     * Java identifiers are case-sensitive, so lower-case names are fields separate from the
     * upper-case ones with the same letter. For example, viewIda is 0x7f0a001e while viewIdA is
     * 0x7f0a009f. viewIda holds the smallest value in the lettered table.
     */
    public static final int viewIda  = (int) 0x7f0a001e;
    public static final int viewIda0  = (int) 0x7f0a011d;
    public static final int viewIda1  = (int) 0x7f0a020b;
    public static final int viewIda2  = (int) 0x7f0a0282;
    public static final int viewIda3  = (int) 0x7f0a0374;
    public static final int viewIda4  = (int) 0x7f0a040b;
    public static final int viewIda5  = (int) 0x7f0a0446;
    public static final int viewIda6  = (int) 0x7f0a04d9;
    /**
     * Only the lower-case letters a through n carry a suffix-7 field. These fourteen fields run
     * one apart, from viewIda7 at 0x7f0a05c8 to viewIdn7 at 0x7f0a05d5.
     */
    public static final int viewIda7  = (int) 0x7f0a05c8;
    public static final int viewIdb  = (int) 0x7f0a001f;
    public static final int viewIdb0  = (int) 0x7f0a0125;
    public static final int viewIdb1  = (int) 0x7f0a020c;
    public static final int viewIdb2  = (int) 0x7f0a0283;
    public static final int viewIdb3  = (int) 0x7f0a0375;
    public static final int viewIdb4  = (int) 0x7f0a040c;
    public static final int viewIdb5  = (int) 0x7f0a0447;
    public static final int viewIdb6  = (int) 0x7f0a04ea;
    public static final int viewIdb7  = (int) 0x7f0a05c9;
    /**
     * Bare lower-case values jump from viewIdb at 0x7f0a001f to viewIdc at 0x7f0a0066. They then
     * rise in small steps up to viewIdz at 0x7f0a009e, one below viewIdA.
     */
    public static final int viewIdc  = (int) 0x7f0a0066;
    public static final int viewIdc0  = (int) 0x7f0a0126;
    public static final int viewIdc1  = (int) 0x7f0a0210;
    public static final int viewIdc2  = (int) 0x7f0a028b;
    public static final int viewIdc3  = (int) 0x7f0a0376;
    public static final int viewIdc4  = (int) 0x7f0a040d;
    public static final int viewIdc5  = (int) 0x7f0a044d;
    public static final int viewIdc6  = (int) 0x7f0a04eb;
    public static final int viewIdc7  = (int) 0x7f0a05ca;
    public static final int viewIdd  = (int) 0x7f0a0067;
    public static final int viewIdd0  = (int) 0x7f0a0128;
    public static final int viewIdd1  = (int) 0x7f0a0214;
    public static final int viewIdd2  = (int) 0x7f0a0290;
    public static final int viewIdd3  = (int) 0x7f0a0377;
    public static final int viewIdd4  = (int) 0x7f0a040e;
    public static final int viewIdd5  = (int) 0x7f0a044e;
    public static final int viewIdd6  = (int) 0x7f0a04ee;
    public static final int viewIdd7  = (int) 0x7f0a05cb;
    public static final int viewIde  = (int) 0x7f0a0068;
    public static final int viewIde0  = (int) 0x7f0a0129;
    public static final int viewIde1  = (int) 0x7f0a0215;
    public static final int viewIde2  = (int) 0x7f0a0291;
    public static final int viewIde3  = (int) 0x7f0a0378;
    public static final int viewIde4  = (int) 0x7f0a040f;
    public static final int viewIde5  = (int) 0x7f0a044f;
    public static final int viewIde6  = (int) 0x7f0a04f3;
    public static final int viewIde7  = (int) 0x7f0a05cc;
    public static final int viewIdf  = (int) 0x7f0a006b;
    public static final int viewIdf0  = (int) 0x7f0a012c;
    public static final int viewIdf1  = (int) 0x7f0a021a;
    public static final int viewIdf2  = (int) 0x7f0a0292;
    public static final int viewIdf3  = (int) 0x7f0a037b;
    public static final int viewIdf4  = (int) 0x7f0a0410;
    public static final int viewIdf5  = (int) 0x7f0a0450;
    public static final int viewIdf6  = (int) 0x7f0a04f4;
    public static final int viewIdf7  = (int) 0x7f0a05cd;
    public static final int viewIdg  = (int) 0x7f0a0073;
    public static final int viewIdg0  = (int) 0x7f0a0132;
    public static final int viewIdg1  = (int) 0x7f0a0222;
    public static final int viewIdg2  = (int) 0x7f0a0296;
    public static final int viewIdg3  = (int) 0x7f0a037f;
    public static final int viewIdg4  = (int) 0x7f0a0411;
    public static final int viewIdg5  = (int) 0x7f0a0451;
    public static final int viewIdg6  = (int) 0x7f0a04fe;
    public static final int viewIdg7  = (int) 0x7f0a05ce;
    public static final int viewIdh  = (int) 0x7f0a0079;
    public static final int viewIdh0  = (int) 0x7f0a0133;
    public static final int viewIdh1  = (int) 0x7f0a0223;
    public static final int viewIdh2  = (int) 0x7f0a0298;
    public static final int viewIdh3  = (int) 0x7f0a0380;
    public static final int viewIdh4  = (int) 0x7f0a0412;
    public static final int viewIdh5  = (int) 0x7f0a0452;
    public static final int viewIdh6  = (int) 0x7f0a0500;
    public static final int viewIdh7  = (int) 0x7f0a05cf;
    public static final int viewIdi  = (int) 0x7f0a007a;
    public static final int viewIdi0  = (int) 0x7f0a013a;
    public static final int viewIdi1  = (int) 0x7f0a0224;
    public static final int viewIdi2  = (int) 0x7f0a02a1;
    public static final int viewIdi3  = (int) 0x7f0a0381;
    public static final int viewIdi4  = (int) 0x7f0a0413;
    public static final int viewIdi5  = (int) 0x7f0a0457;
    public static final int viewIdi6  = (int) 0x7f0a0501;
    public static final int viewIdi7  = (int) 0x7f0a05d0;
    public static final int viewIdj  = (int) 0x7f0a007b;
    public static final int viewIdj0  = (int) 0x7f0a0143;
    public static final int viewIdj1  = (int) 0x7f0a0225;
    public static final int viewIdj2  = (int) 0x7f0a02a4;
    public static final int viewIdj3  = (int) 0x7f0a0383;
    public static final int viewIdj4  = (int) 0x7f0a0414;
    public static final int viewIdj5  = (int) 0x7f0a045b;
    public static final int viewIdj6  = (int) 0x7f0a0510;
    public static final int viewIdj7  = (int) 0x7f0a05d1;
    public static final int viewIdk  = (int) 0x7f0a007f;
    public static final int viewIdk0  = (int) 0x7f0a0144;
    public static final int viewIdk1  = (int) 0x7f0a0226;
    public static final int viewIdk2  = (int) 0x7f0a02a5;
    public static final int viewIdk3  = (int) 0x7f0a038b;
    public static final int viewIdk4  = (int) 0x7f0a0415;
    public static final int viewIdk5  = (int) 0x7f0a045d;
    public static final int viewIdk6  = (int) 0x7f0a0513;
    public static final int viewIdk7  = (int) 0x7f0a05d2;
    public static final int viewIdl  = (int) 0x7f0a0080;
    public static final int viewIdl0  = (int) 0x7f0a0145;
    public static final int viewIdl1  = (int) 0x7f0a0227;
    public static final int viewIdl2  = (int) 0x7f0a02a6;
    public static final int viewIdl3  = (int) 0x7f0a0392;
    public static final int viewIdl4  = (int) 0x7f0a0416;
    public static final int viewIdl5  = (int) 0x7f0a045e;
    public static final int viewIdl6  = (int) 0x7f0a0515;
    public static final int viewIdl7  = (int) 0x7f0a05d3;
    public static final int viewIdm  = (int) 0x7f0a0084;
    public static final int viewIdm0  = (int) 0x7f0a0147;
    public static final int viewIdm1  = (int) 0x7f0a0228;
    public static final int viewIdm2  = (int) 0x7f0a02a7;
    public static final int viewIdm3  = (int) 0x7f0a0393;
    public static final int viewIdm4  = (int) 0x7f0a0417;
    public static final int viewIdm5  = (int) 0x7f0a0463;
    public static final int viewIdm6  = (int) 0x7f0a0516;
    public static final int viewIdm7  = (int) 0x7f0a05d4;
    public static final int viewIdn  = (int) 0x7f0a008e;
    public static final int viewIdn0  = (int) 0x7f0a0149;
    public static final int viewIdn1  = (int) 0x7f0a0229;
    public static final int viewIdn2  = (int) 0x7f0a02a8;
    public static final int viewIdn3  = (int) 0x7f0a03a2;
    public static final int viewIdn4  = (int) 0x7f0a0419;
    public static final int viewIdn5  = (int) 0x7f0a0467;
    public static final int viewIdn6  = (int) 0x7f0a0517;
    /**
     * viewIdn7, at 0x7f0a05d5, is the largest value in the lettered table and closes the suffix-7
     * run.
     */
    public static final int viewIdn7  = (int) 0x7f0a05d5;
    /**
     * From o onward, the lower-case groups stop at suffix 6 like the upper-case groups, so a
     * reference to a name such as viewIdo7 does not compile.
     */
    public static final int viewIdo  = (int) 0x7f0a008f;
    public static final int viewIdo0  = (int) 0x7f0a0150;
    public static final int viewIdo1  = (int) 0x7f0a022a;
    public static final int viewIdo2  = (int) 0x7f0a02a9;
    public static final int viewIdo3  = (int) 0x7f0a03ab;
    public static final int viewIdo4  = (int) 0x7f0a041a;
    public static final int viewIdo5  = (int) 0x7f0a046b;
    public static final int viewIdo6  = (int) 0x7f0a051b;
    public static final int viewIdp  = (int) 0x7f0a0090;
    public static final int viewIdp0  = (int) 0x7f0a0154;
    public static final int viewIdp1  = (int) 0x7f0a022b;
    public static final int viewIdp2  = (int) 0x7f0a02aa;
    public static final int viewIdp3  = (int) 0x7f0a03ac;
    public static final int viewIdp4  = (int) 0x7f0a041b;
    public static final int viewIdp5  = (int) 0x7f0a046c;
    public static final int viewIdp6  = (int) 0x7f0a051e;
    public static final int viewIdq  = (int) 0x7f0a0091;
    public static final int viewIdq0  = (int) 0x7f0a015a;
    public static final int viewIdq1  = (int) 0x7f0a022c;
    public static final int viewIdq2  = (int) 0x7f0a02ab;
    public static final int viewIdq3  = (int) 0x7f0a03ad;
    public static final int viewIdq4  = (int) 0x7f0a041c;
    public static final int viewIdq5  = (int) 0x7f0a046d;
    public static final int viewIdq6  = (int) 0x7f0a052d;
    public static final int viewIdr  = (int) 0x7f0a0093;
    public static final int viewIdr0  = (int) 0x7f0a0166;
    public static final int viewIdr1  = (int) 0x7f0a022d;
    public static final int viewIdr2  = (int) 0x7f0a02ac;
    public static final int viewIdr3  = (int) 0x7f0a03ae;
    public static final int viewIdr4  = (int) 0x7f0a041d;
    public static final int viewIdr5  = (int) 0x7f0a0472;
    public static final int viewIdr6  = (int) 0x7f0a0533;
    public static final int viewIds  = (int) 0x7f0a0094;
    public static final int viewIds0  = (int) 0x7f0a0177;
    public static final int viewIds1  = (int) 0x7f0a022e;
    public static final int viewIds2  = (int) 0x7f0a02b1;
    public static final int viewIds3  = (int) 0x7f0a03bd;
    public static final int viewIds4  = (int) 0x7f0a041e;
    public static final int viewIds5  = (int) 0x7f0a0474;
    public static final int viewIds6  = (int) 0x7f0a0537;
    public static final int viewIdt  = (int) 0x7f0a0098;
    public static final int viewIdt0  = (int) 0x7f0a0181;
    public static final int viewIdt1  = (int) 0x7f0a022f;
    public static final int viewIdt2  = (int) 0x7f0a02b8;
    public static final int viewIdt3  = (int) 0x7f0a03c0;
    public static final int viewIdt4  = (int) 0x7f0a041f;
    public static final int viewIdt5  = (int) 0x7f0a0479;
    public static final int viewIdt6  = (int) 0x7f0a053b;
    public static final int viewIdu  = (int) 0x7f0a0099;
    public static final int viewIdu0  = (int) 0x7f0a018a;
    public static final int viewIdu1  = (int) 0x7f0a0230;
    public static final int viewIdu2  = (int) 0x7f0a02ba;
    public static final int viewIdu3  = (int) 0x7f0a03c4;
    public static final int viewIdu4  = (int) 0x7f0a0421;
    public static final int viewIdu5  = (int) 0x7f0a047c;
    public static final int viewIdu6  = (int) 0x7f0a0540;
    public static final int viewIdv  = (int) 0x7f0a009a;
    public static final int viewIdv0  = (int) 0x7f0a018b;
    public static final int viewIdv1  = (int) 0x7f0a0231;
    public static final int viewIdv2  = (int) 0x7f0a02bb;
    public static final int viewIdv3  = (int) 0x7f0a03c5;
    public static final int viewIdv4  = (int) 0x7f0a0426;
    public static final int viewIdv5  = (int) 0x7f0a047d;
    public static final int viewIdv6  = (int) 0x7f0a0546;
    public static final int viewIdw  = (int) 0x7f0a009b;
    public static final int viewIdw0  = (int) 0x7f0a018f;
    public static final int viewIdw1  = (int) 0x7f0a0232;
    public static final int viewIdw2  = (int) 0x7f0a02c1;
    public static final int viewIdw3  = (int) 0x7f0a03c6;
    public static final int viewIdw4  = (int) 0x7f0a0427;
    public static final int viewIdw5  = (int) 0x7f0a047e;
    public static final int viewIdw6  = (int) 0x7f0a054c;
    public static final int viewIdx  = (int) 0x7f0a009c;
    public static final int viewIdx0  = (int) 0x7f0a0193;
    public static final int viewIdx1  = (int) 0x7f0a0237;
    public static final int viewIdx2  = (int) 0x7f0a02c2;
    public static final int viewIdx3  = (int) 0x7f0a03c7;
    public static final int viewIdx4  = (int) 0x7f0a0429;
    public static final int viewIdx5  = (int) 0x7f0a047f;
    public static final int viewIdx6  = (int) 0x7f0a0550;
    public static final int viewIdy  = (int) 0x7f0a009d;
    public static final int viewIdy0  = (int) 0x7f0a0194;
    public static final int viewIdy1  = (int) 0x7f0a0238;
    public static final int viewIdy2  = (int) 0x7f0a02cd;
    public static final int viewIdy3  = (int) 0x7f0a03c8;
    public static final int viewIdy4  = (int) 0x7f0a042a;
    public static final int viewIdy5  = (int) 0x7f0a0480;
    public static final int viewIdy6  = (int) 0x7f0a0558;
    public static final int viewIdz  = (int) 0x7f0a009e;
    public static final int viewIdz0  = (int) 0x7f0a0195;
    public static final int viewIdz1  = (int) 0x7f0a0239;
    public static final int viewIdz2  = (int) 0x7f0a02ce;
    public static final int viewIdz3  = (int) 0x7f0a03ca;
    public static final int viewIdz4  = (int) 0x7f0a042b;
    public static final int viewIdz5  = (int) 0x7f0a0481;
    /**
     * viewIdz6, at 0x7f0a057a, is the last lower-case suffix-6 value; the next value in order is
     * viewIdA6 at 0x7f0a0581.
     */
    public static final int viewIdz6  = (int) 0x7f0a057a;

    /**
     * Named view ids, aliases of the R that aapt makes from the layouts.
     */
    public static final int account_container = R.id.account_container;
    /**
     * Unlike the lettered fields, each alias takes its value from R.id. R is named without an
     * import, so it must be visible in package app.resources. An alias is a compile-time constant
     * only if its R.id field is one. Otherwise it is read when ViewIds is initialized and cannot
     * be a switch case label. A name here with no matching R.id member stops the build.
     */
    public static final int action_button = R.id.action_button;
    public static final int action_text = R.id.action_text;
    public static final int amount_input = R.id.amount_input;
    /**
     * amount_input and amountText use different naming styles, but each is bound only to the R.id
     * member of exactly the same spelling. Renaming one side without the other breaks compilation.
     */
    public static final int amountText = R.id.amountText;
    public static final int assetNameText = R.id.assetNameText;
    public static final int avatar_view = R.id.avatar_view;
    public static final int back_iv = R.id.back_iv;
    public static final int badge_text = R.id.badge_text;
    public static final int balanceText = R.id.balanceText;
    public static final int bank_spinner = R.id.bank_spinner;
    public static final int blessing_tv = R.id.blessing_tv;
    public static final int blessingText = R.id.blessingText;
    public static final int bottom_divider = R.id.bottom_divider;
    public static final int bottom_layout = R.id.bottom_layout;
    public static final int btn_submit = R.id.btn_submit;
    public static final int caption_text = R.id.caption_text;
    public static final int card_number_input = R.id.card_number_input;
    public static final int content_layout = R.id.content_layout;
    public static final int count_text = R.id.count_text;
    /**
     * count_text and count_tv are two aliases with two R.id sources; whether their values differ
     * is decided by R.id, not here.
     */
    public static final int count_tv = R.id.count_tv;
    public static final int created_at_tv = R.id.created_at_tv;
    public static final int date_tv = R.id.date_tv;
    public static final int divider_view = R.id.divider_view;
    public static final int email_input = R.id.email_input;
    public static final int empty_block = R.id.empty_block;
    public static final int empty_text = R.id.empty_text;
    public static final int empty_view = R.id.empty_view;
    public static final int et_amount = R.id.et_amount;
    public static final int exchange_button = R.id.exchange_button;
    public static final int extra_layout = R.id.extra_layout;
    public static final int female_button = R.id.female_button;
    public static final int filter_block = R.id.filter_block;
    public static final int filter_list = R.id.filter_list;
    public static final int footer_block = R.id.footer_block;
    public static final int footer_divider = R.id.footer_divider;
    public static final int footer_layout = R.id.footer_layout;
    public static final int footer_list = R.id.footer_list;
    public static final int footer_text = R.id.footer_text;
    public static final int gender_group = R.id.gender_group;
    public static final int header_block = R.id.header_block;
    public static final int header_layout = R.id.header_layout;
    public static final int header_text = R.id.header_text;
    public static final int hint_text = R.id.hint_text;
    public static final int holder_name_input = R.id.holder_name_input;
    public static final int icon_view = R.id.icon_view;
    public static final int input_layout = R.id.input_layout;
    public static final int item_list = R.id.item_list;
    public static final int label_text = R.id.label_text;
    public static final int left_layout = R.id.left_layout;
    /**
     * The level1, level2 and level3 entries come in parallel groups of a layout, a count text and
     * a realname count text. Each is an independent alias with nothing derived from its
     * neighbours.
     */
    public static final int level1_count_text = R.id.level1_count_text;
    public static final int level1_layout = R.id.level1_layout;
    public static final int level1_realname_count_text = R.id.level1_realname_count_text;
    public static final int level2_count_text = R.id.level2_count_text;
    public static final int level2_layout = R.id.level2_layout;
    public static final int level2_realname_count_text = R.id.level2_realname_count_text;
    public static final int level3_count_text = R.id.level3_count_text;
    public static final int level3_layout = R.id.level3_layout;
    public static final int level3_realname_count_text = R.id.level3_realname_count_text;
    public static final int list_block = R.id.list_block;
    public static final int list_caption = R.id.list_caption;
    public static final int list_title = R.id.list_title;
    public static final int load_more_tv = R.id.load_more_tv;
    public static final int lower_section_layout = R.id.lower_section_layout;
    public static final int male_button = R.id.male_button;
    public static final int middle_section_layout = R.id.middle_section_layout;
    public static final int my_amount_tv = R.id.my_amount_tv;
    public static final int name_input = R.id.name_input;
    public static final int name_text = R.id.name_text;
    public static final int name_tv = R.id.name_tv;
    public static final int note_text = R.id.note_text;
    public static final int open_btn = R.id.open_btn;
    public static final int phone_input = R.id.phone_input;
    public static final int phone_tv = R.id.phone_tv;
    public static final int realname_count_text = R.id.realname_count_text;
    public static final int realname_tv = R.id.realname_tv;
    /**
     * The receive_ fields are eight separate aliases; nothing in ViewIds links them, and the
     * grouping exists only in their names.
     */
    public static final int receive_amount_tv = R.id.receive_amount_tv;
    public static final int receive_avatar_tv = R.id.receive_avatar_tv;
    public static final int receive_best_tag = R.id.receive_best_tag;
    public static final int receive_header_view = R.id.receive_header_view;
    public static final int receive_hint_tv = R.id.receive_hint_tv;
    public static final int receive_layout = R.id.receive_layout;
    public static final int receive_name_tv = R.id.receive_name_tv;
    public static final int receive_time_tv = R.id.receive_time_tv;
    public static final int record_layout = R.id.record_layout;
    public static final int record_list = R.id.record_list;
    public static final int records_button = R.id.records_button;
    public static final int recycler_view = R.id.recycler_view;
    public static final int refresh_layout = R.id.refresh_layout;
    public static final int remarkText = R.id.remarkText;
    public static final int result_text = R.id.result_text;
    public static final int rewards_tv = R.id.rewards_tv;
    public static final int right_layout = R.id.right_layout;
    public static final int search_empty_text = R.id.search_empty_text;
    public static final int search_icon = R.id.search_icon;
    public static final int search_input = R.id.search_input;
    public static final int search_title = R.id.search_title;
    /**
     * secondary_recycler_view and recycler_view are distinct aliases; the shared suffix creates no
     * relation between them in this class.
     */
    public static final int secondary_recycler_view = R.id.secondary_recycler_view;
    public static final int sender_name_tv = R.id.sender_name_tv;
    public static final int separator_view = R.id.separator_view;
    public static final int side_bar = R.id.side_bar;
    public static final int side_bar_tips = R.id.side_bar_tips;
    public static final int sign_days_tv = R.id.sign_days_tv;
    public static final int sign_in_btn = R.id.sign_in_btn;
    public static final int sign_status_tv = R.id.sign_status_tv;
    public static final int spinner_bank_card = R.id.spinner_bank_card;
    /**
     * status_text, status_tv and statusText are three distinct fields, each copying its own R.id
     * entry.
     */
    public static final int status_text = R.id.status_text;
    public static final int status_tv = R.id.status_tv;
    public static final int statusText = R.id.statusText;
    public static final int submit_button = R.id.submit_button;
    public static final int subtitle_text = R.id.subtitle_text;
    public static final int tag_layout = R.id.tag_layout;
    public static final int team_count_text = R.id.team_count_text;
    /**
     * time_text and timeText are likewise separate aliases despite their similar names.
     */
    public static final int time_text = R.id.time_text;
    public static final int timeText = R.id.timeText;
    public static final int titleText = R.id.titleText;
    public static final int toolbar_block = R.id.toolbar_block;
    /**
     * As with every alias here, each tv_-prefixed name on the left matches the R.id member on the
     * right letter for letter, prefix included.
     */
    public static final int tv_asset_name = R.id.tv_asset_name;
    public static final int tv_attention_content = R.id.tv_attention_content;
    public static final int tv_attention_title = R.id.tv_attention_title;
    public static final int tv_balance = R.id.tv_balance;
    public static final int tv_bind_bank_card = R.id.tv_bind_bank_card;
    public static final int tv_empty_wallet = R.id.tv_empty_wallet;
    public static final int tv_fee_preview = R.id.tv_fee_preview;
    public static final int tv_fee_rate = R.id.tv_fee_rate;
    public static final int tv_min_amount = R.id.tv_min_amount;
    public static final int tv_my_records = R.id.tv_my_records;
    public static final int tv_notice = R.id.tv_notice;
    public static final int tv_time_range = R.id.tv_time_range;
    public static final int tv_wallet_name = R.id.tv_wallet_name;
    public static final int upper_section_layout = R.id.upper_section_layout;
    public static final int wallet_container = R.id.wallet_container;
    /**
     * walletNameText is the last alias. Like the other paired names, it is a field separate from
     * wallet_container and tv_wallet_name.
     */
    public static final int walletNameText = R.id.walletNameText;
}
