package com.calmefen;

public class Test {

    // Prints a five-row triangle of stars, each star separated by a space.
    public static void main(String[] args) {

        int length = 8;
        for (int i = 1; i <= 5; i++) {
            // Row i starts at column 5 - i; row 5 puts stars at 0, 2, 4, 6 and 8, which fits
            // columns 0 to length.
            int k = 5 - i;
            int stars = i;

            for(int j=0;j<=length;j++){
                if(j == k && stars>0) {
                    stars--;
                    k=k+2;
                    System.out.print("*");
                }else{
                    System.out.print(" ");
                }
            }
            System.out.println();


        }
    }
}
