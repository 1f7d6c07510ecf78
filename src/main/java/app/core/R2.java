/*
 * Holds int resource ids as constants, grouped into nested classes by kind: strings, attrs, ids,
 * layouts, fonts, raw and styleables. The styleable group ties the attr ids together so that one
 * custom view's attributes can be read by index.
 */
package app.core;

public final class R2 {

	public static final class string {
		public static final int chooser_title=0x7f120079;
		public static final int share_title=0x7f12037a;
	}

	public static final class attr {
		public static final int Progress=0x7f040001;
		public static final int bgroundColor=0x7f040068;
		public static final int borderLineColor=0x7f04006a;
		public static final int borderWidth=0x7f04006d;
		public static final int waveCircle=0x7f040450;
		public static final int waveColor=0x7f040451;
		public static final int waveForegroundColor=0x7f040453;
	}

	public static final class id {
		public static final int tv_ads=0x7f0a0393;
		public static final int tv_mode=0x7f0a03a7;
		public static final int tv_organic=0x7f0a03aa;
		public static final int tv_test=0x7f0a03b3;
	}

	public static final class layout {
		public static final int layout_ad_mode_select=0x7f0d010f;
	}

	public static final class font {
		public static final int roboto_black=0x7f090000;
		public static final int roboto_italic=0x7f090001;
		public static final int roboto_medium=0x7f090002;
		public static final int roboto_regular=0x7f090003;
		public static final int roboto_thin=0x7f090004;
		public static final int rubik_black=0x7f090005;
	}

	public static final class raw {
		public static final int zz=0x7f110006;
	}

	public static final class styleable {
		/**
		 * Holds the attr ids in a fixed order; each entry equals the attr constant of the same
		 * name above, so both groups must change together.
		 */
		public static final int[] WaveProgressView={
			0x7f040001,0x7f040068,0x7f04006a,0x7f04006d,
			0x7f040450,0x7f040451,0x7f040453
		};
		/**
		 * Indices into the WaveProgressView array. For example, WaveProgressView_borderWidth = 3
		 * selects 0x7f04006d, which is attr.borderWidth.
		 */
		public static final int WaveProgressView_Progress=0;
		public static final int WaveProgressView_bgroundColor=1;
		public static final int WaveProgressView_borderLineColor=2;
		public static final int WaveProgressView_borderWidth=3;
		public static final int WaveProgressView_waveCircle=4;
		public static final int WaveProgressView_waveColor=5;
		public static final int WaveProgressView_waveForegroundColor=6;
	}

}
