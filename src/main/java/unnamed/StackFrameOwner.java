/*
 * Link in a chain of frames, where each frame can return its caller frame.
 */
package unnamed;

public interface StackFrameOwner
{

	
	public StackFrameOwner getCallerFrame();
	
	
}
