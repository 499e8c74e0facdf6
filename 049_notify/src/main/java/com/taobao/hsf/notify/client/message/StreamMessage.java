/*
 * Message with typed sequential reads and writes over a wrapped notify StreamMessage. Every call
 * forwards to the wrapped message, so position, mark and reset state live there and are shared
 * with anyone holding the same library message. The write methods, and both read-into-array
 * methods, return this for chaining. Typed reads return the wrapped message's value directly.
 */
package com.taobao.hsf.notify.client.message;

public class StreamMessage extends Message {
	private static final long serialVersionUID = -165364758659094287L;
	private com.taobao.notify.message.StreamMessage message;
	@Override
	com.taobao.notify.message.Message getMessage(){
		return message;
	}
	/*package*/ StreamMessage(com.taobao.notify.message.StreamMessage message){
		this.message=message;
	}
	public StreamMessage(){
		message = new com.taobao.notify.message.StreamMessage();
	}
	public boolean isReadable(){
		return message.isReadable();
	}
	public boolean isWritable(){
		return message.isWritable();
	}
	/**
	 * Returns this so writes chain, as in new StreamMessage().writeInt(1).writeString("a").
	 */
	public StreamMessage writeByte(byte value )  {
		this.message.writeByte(value);
		return this; 
	}
	public byte readByte()  {
		return message.readByte(); 
	}
	public StreamMessage writeShort(short value)  {
		this.message.writeShort(value);
		return this; 
	}
	public short readShort() {
		return message.readShort();
	}
	public StreamMessage writeInt(int value) {
		this.message.writeInt(value);
		return this; 
	}
	public int readInt()  {
		return message.readInt();
	}
	public StreamMessage writeLong(long  value) {
		this.message.writeLong(value);
		return this; 
	}
	public long readLong() {
		return message.readLong();
	}
	public StreamMessage writeFloat(float value ) {
		this.message.writeFloat(value);
		return this; 
	}
	public float readFloat() {
		return message.readFloat();
	}
	public StreamMessage writeDouble(double  value)  {
		this.message.writeDouble(value);
		return this; 
	}
	public double readDouble()  {
		return message.readDouble();
	}
	public StreamMessage write(byte[] bytes) {
		this.message.write(bytes);
		return this; 
	}
	/**
	 * Returns this, not a count of bytes read; use available to see how much remains.
	 */
	public StreamMessage read(byte[] dst) {
		this.message.read(dst);
		return this; 
	}
	public StreamMessage read(byte[] dst, int offset, int length) {
		this.message.read(dst, offset, length);
		return this; 
	}
	public StreamMessage write(byte[] bytes, int offset, int length) {
		this.message.write(bytes, offset, length);
		return this; 
	}
	public StreamMessage writeString(String value ) {
		this.message.writeString(value);
		return this; 
	}
	public String readString()  {
		return message.readString(); 
	}
	public int available()  {
		return message.available();
	}
	/**
	 * Returns whatever count the wrapped message's skip reports.
	 */
	public int skip(int skip) {
		return message.skip(skip); 
	}
	/**
	 * mark and reset act on the wrapped message's position, so a reset returns reads to the point
	 * saved by the last mark there.
	 */
	public void mark() {
		message.mark(); 
	}
	public void reset() {
		message.reset(); 
	}
}
