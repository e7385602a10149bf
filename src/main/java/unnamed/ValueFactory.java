/*
 * Produces a default value chosen by its type code each time getValue2 is called. The values
 * include Boolean, string and other states, an empty map holder, and numeric holders. Codes 0 and
 * 12, and any code without a case, give Unit.INSTANCE.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ValueFactory implements ValueProvider2 {
   public final byte type;

   public ValueFactory(byte type) {
      this.type = type;
   }

   @Override
   public final Object getValue2() {
      Unit unit = Unit.INSTANCE;
      // Holder cases build a new object on every call, so callers never share them. Codes 5, 8, 18
      // and 19 return null, while 20 and 23 return existing static values.
      switch (this.type) {
         case 0:
            return unit;
         case 1:
            return new SnapshotHolder();
         case 2:
            return StateFactory.create(Boolean.FALSE);
         case 3:
            return StateFactory.create(Boolean.FALSE);
         case 4:
            return new MapHolder(new LinkedHashMap<>());
         case 5:
            return null;
         case 6:
            return new IntHolder(0);
         case 7:
            // Starts at 1, unlike the int and float holders, which start at zero.
            return new LongHolder(1L);
         case 8:
            return null;
         case 9:
            return new SelectionHolder();
         case 10:
            return StateFactory.create(Boolean.FALSE);
         case 11:
            return new StateContainer();
         case 12:
            return unit;
         case 13:
            return new FloatHolder(0.0F);
         case 14:
            return StateFactory.create(Boolean.FALSE);
         case 15:
            // The only state that starts with an empty string.
            return StateFactory.create("");
         case 16:
            // The only Boolean state created as TRUE; every other Boolean state starts FALSE.
            return StateFactory.create(Boolean.TRUE);
         case 17:
            return new DimensionHolder(12.0F);
         case 18:
         case 19:
            return null;
         case 20:
            return DefaultTypography.defaultTextStyle;
         case 21:
            return new Offset2(0L);
         case 22:
            return new Offset2(0L);
         case 23:
            return EmptyContent.INSTANCE;
         case 24:
            return StateFactory.create(Boolean.FALSE);
         case 25:
            return StateFactory.create(Boolean.FALSE);
         case 26:
            return StateFactory.create(Boolean.FALSE);
         case 27:
            return new TextStyles();
         default:
            return unit;
      }
   }
}
