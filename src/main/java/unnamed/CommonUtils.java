/*
 * Static helpers. The combine methods mix a hash in one step as multiplier * (hash + addend). The
 * concat methods join ints and strings in a fixed order. offsetModifier checks two composers and
 * then delegates to HexUtil.offset, and closeQuietly closes a resource.
 */
package unnamed;

import android.content.res.TypedArray;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class CommonUtils
{
	/**
	 * Parameter roles differ between these helpers. Here result is the multiplier and r the
	 * addend; for example, i 3, r 31 and result 2 give 2 * (3 + 31) = 68.
	 */
	public static int combineInt(final int i, final int r, final int result)
	{
		final var hashCode = Integer.hashCode(i);
		
		return result * (hashCode + r);
	}
	
	/**
	 * Here r is the multiplier and i the addend. A null string throws NullPointerException.
	 */
	public static int combineString(final int i, final int r, final String result)
	{
		final var hashCode = result.hashCode();
		
		return r * (hashCode + i);
	}
	
	/**
	 * Boolean.hashCode is 1231 for true and 1237 for false, so r 2 and i 0 give 2462 for true.
	 */
	public static int combineBoolean(final int i, final int r, final boolean result)
	{
		final var hashCode = Boolean.hashCode(result);
		
		return r * (hashCode + i);
	}
	
	public static int combineLong(final long r, final int i, final int result)
	{
		// Long.hashCode folds the high 32 bits into the low 32 bits before the addend is applied.
		final var hashCode = Long.hashCode(r);
		
		return result * (hashCode + i);
	}
	
	public static int combineObject(final ObjectKey r, final int i, final int result)
	{
		final var hashCode = r.hashCode();
		
		return result * (hashCode + i);
	}
	
	public static int combineArrayList(final ArrayList r, final int i, final int result)
	{
		final var hashCode = r.hashCode();
		
		return result * (hashCode + i);
	}
	
	public static int combineList(final List r, final int i, final int result)
	{
		final var hashCode = r.hashCode();
		
		return result * (hashCode + i);
	}
	
	public static ComposeModifier offsetModifier(final Composer composer, final Composer i, final ComposeModifier r, final float result, final float hourGlass)
	{
		// Both composers go through requireComposer before the offset is built, and a null return
		// from either call throws NullPointerException.
		ComposerChecks.requireComposer(composer).getClass();
		ComposerChecks.requireComposer(i).getClass();
		
		return HexUtil.offset(r, result, hourGlass);
	}
	
	public static String concatIntPair(final int i, final int r, final String lowerCase, final String result, final String hourGlass)
	{
		// Builds lowerCase, i, result, r, hourGlass in that order; for example, (1, 2, "[", ",",
		// "]") gives "[1,2]".
		final var sb = new StringBuilder(lowerCase);
		
		sb.append(i);
		sb.append(result);
		sb.append(r);
		sb.append(hourGlass);
		
		final var toString = sb.toString();
		
		return toString;
	}
	
	public static String concatInt(final int i, final String r, final String anInt)
	{
		// Builds r, i, anInt in that order; for example, (5, "x=", ";") gives "x=5;".
		final var sb = new StringBuilder(r);
		
		sb.append(i);
		sb.append(anInt);
		
		final var s = sb.toString();
		
		return s;
	}
	
	public static String concatStrings(final String i, final String r, final String result
		, final String hourGlass, final String kotlinVersion)
	{
		final var sb = new StringBuilder(i);
		
		sb.append(r);
		sb.append(result);
		sb.append(hourGlass);
		sb.append(kotlinVersion);
		
		final var s = sb.toString();
		
		return s;
	}
	
	public static void closeQuietly(final AutoCloseable closeable) throws Exception
	{
		// Every non-null argument passes this test, so close() is called, and any exception it
		// throws propagates through the declared throws Exception.
		if(closeable instanceof AutoCloseable)
		{
			closeable.close();
			return;
		}
		if(closeable instanceof ExecutorService)
		{
			final var service = (ExecutorService) closeable;
			final var threadPool = (service == ForkJoinPool.commonPool()) ? false : true;
			if(threadPool)
			{
				var terminated = service.isTerminated();
				if(!terminated)
				{
					service.shutdown();
					var interrupted = false;
					while(!terminated)
					{
						try
						{
							terminated = service.awaitTermination(1L, TimeUnit.DAYS);
						}
						catch(final InterruptedException e)
						{
							if(!interrupted)
							{
								service.shutdownNow();
								interrupted = true;
							}
						}
					}
					if(interrupted) Thread.currentThread().interrupt();
				}
			}
			return;
		}
		if(closeable instanceof TypedArray)
		{
			((TypedArray) closeable).recycle();
			return;
		}
		// A null argument fails every instanceof test and ends here.
		throw new IllegalArgumentException();
	}
}
