/*
 * Holds a parsed SVG tree with an index of elements by id and draws it onto a Canvas.
 * getFromResource parses a raw resource with a freshly reset SvgParser and closes the stream
 * whether parsing succeeds or fails. renderTo sets up a new SvgRenderer with a base state and
 * empty stacks, then renders the root to fill the canvas. getBounds and the size setters need a
 * parsed root and throw IllegalArgumentException without one, and findElement resolves '#id'
 * references through the root and the index that registerElement fills.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.caverock.androidsvg.SVGParseException;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Stack;

public final class SvgDocument {
   public SvgRootElement document;
   public HashMap elementIds;
   public StyleRuleSet styleSheet;

   public static SvgDocument getFromResource(Resources resources, int resourceId) throws SVGParseException {
      SvgParser parser = new SvgParser();
      parser.document = null;
      parser.currentElement = null;
      parser.ignoring = false;
      parser.inMetadataElement = false;
      parser.metadataTag = null;
      parser.metadataContents = null;
      parser.inStyleElement = false;
      parser.styleContents = null;
      BufferedInputStream stream = new BufferedInputStream(resources.openRawResource(resourceId));

      SvgDocument result;
      try {
         // A parse failure propagates as SVGParseException after the finally block runs; an
         // IOException from close is swallowed so it cannot replace the parse outcome.
         result = parser.parse(stream);
      } finally {
         try {
            stream.close();
         } catch (IOException ignored) {
         }

      }

      return result;
   }

   public final RectF getBounds() {
      SvgRootElement root = this.document;
      if (root == null) {
         throw new IllegalArgumentException("SVG document is empty");
      } else {
         Dispatcher viewBox = root.source;
         // Returns null when the root has no viewBox; otherwise the rectangle spans minX, minY to
         // maxX(), maxY().
         return viewBox == null ? null : new RectF(viewBox.minX, viewBox.minY, viewBox.maxX(), viewBox.maxY());
      }
   }

   public final void registerElement(SvgNode node) {
      String id = node.id;
      // Null or empty ids are skipped. A repeated id replaces the earlier node in the map, so
      // lookups return the most recently registered one.
      if (id != null && id.length() > 0) {
         SvgChild previous = (SvgChild)this.elementIds.put(id, node);
         if (previous != null) {
            previous.toString();
         }
      }

   }

   public final void renderTo(Canvas canvas) {
      // The viewport starts at the origin and takes the canvas width and height, and rendering
      // uses 96 DPI.
      Dispatcher viewPort = new Dispatcher(0.0F, 0.0F, (float)canvas.getWidth(), (float)canvas.getHeight());
      SvgRenderer renderer = new SvgRenderer();
      renderer.canvas = canvas;
      renderer.dpi = 96.0F;
      renderer.canvasViewPort = viewPort;
      renderer.document = this;
      renderer.directRenderingMode = true;
      SvgRootElement root = this.document;
      // An empty document draws nothing.
      if (root == null) {
         String.format("Nothing to render. Document is empty.");
      } else {
         renderer.state = new RendererState();
         renderer.stateStack = new Stack();
         renderer.updateStyle(renderer.state, StyleParams.defaults());
         RendererState state = renderer.state;
         state.viewPort = viewPort;
         state.spacePreserve = false;
         state.directRendering = renderer.directRenderingMode;
         // Default styles are applied first, then the viewport and the preserve flag, and a clone
         // of this base state seeds the state stack.
         renderer.stateStack.push(state.clone());
         renderer.parentStack = new Stack();
         renderer.matrixStack = new Stack();
         renderer.canvasStack = new Stack();
         renderer.layerStack = new Stack();
         Boolean spacePreserve = root.spacePreserve;
         // A spacePreserve value on the root overrides the false default set above.
         if (spacePreserve != null) {
            renderer.state.spacePreserve = spacePreserve;
         }

         renderer.render(root, root.width, root.height, root.source, root.aspectRatio);
      }

   }

   public final SvgChild findElement(String reference) {
      if (reference == null) {
         return null;
      } else if (reference.length() > 1 && reference.startsWith("#")) {
         reference = reference.substring(1);
         return reference.equals(this.document.id) ? this.document : (SvgChild)this.elementIds.get(reference);
      } else {
         return null;
      }
   }

   /**
    * Replaces the root height outright with a new SvgLength; setWidth does the same for the width.
    */
   public final void setHeight(float height) {
      SvgRootElement root = this.document;
      if (root == null) {
         throw new IllegalArgumentException("SVG document is empty");
      } else {
         root.height = new SvgLength(height);
      }
   }

   public final void setWidth(float width) {
      SvgRootElement root = this.document;
      if (root == null) {
         throw new IllegalArgumentException("SVG document is empty");
      } else {
         root.width = new SvgLength(width);
      }
   }
}
