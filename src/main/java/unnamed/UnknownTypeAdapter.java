/*
 * Adapter for values of unknown static type. Writing looks up the adapter for the value's runtime
 * class and delegates to it. Reading turns JSON into lists, OrderedTreeMap objects, strings,
 * numbers from the number strategy, booleans and nulls, walking nested containers with an explicit
 * stack.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class UnknownTypeAdapter extends TypeAdapter {
   public static final SingleTypeAdapterFactory DOUBLE_ADAPTER;
   public final JsonParser gson;
   public final NumberStrategy objectAdapter;

   public UnknownTypeAdapter(JsonParser gson, NumberStrategy objectAdapter) {
      this.gson = gson;
      this.objectAdapter = objectAdapter;
   }

   @Override
   public void write(JsonOutput writer, Object value) {
      if (value == null) {
         writer.nullValue();
      } else {
         Class type = value.getClass();
         JsonParser gson = this.gson;
         TypeAdapter adapter = gson.getAdapter(new GenericTypeCapture<>(type));
         // Delegating to another adapter of this class would call write on the same value again
         // without end, so an empty object is written instead.
         if (adapter instanceof UnknownTypeAdapter) {
            writer.beginObject();
            writer.endObject();
         } else {
            adapter.write(writer, value);
         }
      }
   }

   @Override
   public Object read(JsonInput reader) {
      int token = reader.peekToken();
      if (token == 0) {
         throw null;
      } else {
         // Tokens are numbered from 1, so index 0 opens an array and index 2 an object; any other
         // token is a single value handed to readPrimitive.
         int tokenIndex = token - 1;
         Object current;
         if (tokenIndex != 0) {
            if (tokenIndex != 2) {
               current = null;
            } else {
               reader.beginObject();
               current = new OrderedTreeMap(true);
            }
         } else {
            reader.beginArray();
            current = new ArrayList();
         }

         if (current == null) {
            return this.readPrimitive(reader, token);
         } else {
            // containers still being filled, so nesting needs no recursion
            ArrayDeque stack = new ArrayDeque();

            // Each pass adds children to current until there are none left. A nested container is
            // attached to its parent first, then the parent is pushed and the child becomes
            // current. For example, [1,{"a":2}] pushes the list while filling the map, then pops
            // it to finish.
            while(true) {
               while(reader.hasNext()) {
                  String name;
                  // Object members read their name before the value; array elements have no name.
                  if (current instanceof Map) {
                     name = reader.nextName();
                  } else {
                     name = null;
                  }

                  int childToken = reader.peekToken();
                  if (childToken == 0) {
                     throw null;
                  }

                  int childIndex = childToken - 1;
                  Object child;
                  if (childIndex != 0) {
                     if (childIndex != 2) {
                        child = null;
                     } else {
                        reader.beginObject();
                        child = new OrderedTreeMap(true);
                     }
                  } else {
                     reader.beginArray();
                     child = new ArrayList();
                  }

                  boolean isContainer = child != null;
                  if (child == null) {
                     child = this.readPrimitive(reader, childToken);
                  }

                  if (current instanceof List) {
                     ((List)current).add(child);
                  } else {
                     ((Map)current).put(name, child);
                  }

                  if (isContainer) {
                     stack.addLast(current);
                     current = child;
                  }
               }

               // The closing call must match the container kind, so current's type decides between
               // endArray and endObject.
               if (current instanceof List) {
                  reader.endArray();
               } else {
                  reader.endObject();
               }

               // An empty stack means the root container was just closed, and it is the result.
               if (stack.isEmpty()) {
                  return current;
               }

               current = stack.removeLast();
            }
         }
      }
   }

   /**
    * Maps a 1-based token to a scalar: index 5 reads a string, 6 a number through the strategy, 7
    * a boolean, and 8 consumes a null. Any other token fails with its name in the message.
    */
   public final Serializable readPrimitive(JsonInput reader, int token) {
      if (token == 0) {
         throw null;
      } else {
         int tokenIndex = token - 1;
         if (tokenIndex != 5) {
            if (tokenIndex != 6) {
               if (tokenIndex != 7) {
                  if (tokenIndex != 8) {
                     throw new IllegalStateException("Unexpected token: ".concat(Strings.tokenName(token)));
                  } else {
                     reader.skipNull();
                     return null;
                  }
               } else {
                  return reader.nextBoolean();
               }
            } else {
               return this.objectAdapter.readNumber(reader);
            }
         } else {
            return reader.nextString();
         }
      }
   }

   static {
      // Built with the DOUBLE number policy once, when the class loads.
      DoubleNumberPolicy policy = NumberPolicy.DOUBLE;
      DOUBLE_ADAPTER = new SingleTypeAdapterFactory(policy, 1);
   }
}
