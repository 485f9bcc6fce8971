/*
 * Fixed integer ids for bindable property names, mapped back by DataBinderMapperImpl.
 */
package ice.lenor.nicewordplacer.app;

	public class BR {
	  public static final int _all = 0;
	  public static final int header = 1;
	  public static final int icon = 2;
	  public static final int subheader = 3;
	}
