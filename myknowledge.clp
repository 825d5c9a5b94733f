; Twój własny trener Januszek: the questions and the training plan.
; Each question is one message "Pytanie#Odpowiedź#polecenia#...", each answer's CLIPS commands
; joined by '@'. After each answer the program asserts (token) and runs the rules again; after
; (koniec) the rules send the plan one line a message.

(deffacts opisy
	(opis cel redukcja "Cel: redukcja - trening obwodowy i 30 minut cardio po każdym treningu")
	(opis cel masa "Cel: masa mięśniowa - ćwiczenia wielostawowe z ciężarem, 6-10 powtórzeń")
	(opis cel kondycja "Cel: kondycja - interwały, bieg i skakanka, 40 minut")
	(opis poziom poczatkujacy "Poziom: początkujący - 2 serie na ćwiczenie, przerwy 2 minuty")
	(opis poziom sredni "Poziom: średniozaawansowany - 3 serie na ćwiczenie, przerwy 90 sekund")
	(opis poziom zaawansowany "Poziom: zaawansowany - 4-5 serii na ćwiczenie, przerwy 60 sekund")
	(opis dni 2 "Tydzień: 2 treningi całego ciała (poniedziałek, czwartek)")
	(opis dni 3 "Tydzień: 3 treningi całego ciała (poniedziałek, środa, piątek)")
	(opis dni 4 "Tydzień: 4 treningi, góra i dół ciała na przemian (pon, wt, czw, pt)"))

(defrule pytanie-cel
	=>
	(message "Jaki jest Twój cel?#Redukcja tkanki tłuszczowej#(assert (cel redukcja))#Budowa masy mięśniowej#(assert (cel masa))#Poprawa kondycji#(assert (cel kondycja))"))

(defrule pytanie-poziom
	?token <- (token)
	(cel ?)
	(not (poziom ?))
	=>
	(retract ?token)
	(message "Jak długo już trenujesz?#Dopiero zaczynam#(assert (poziom poczatkujacy))#Od kilku miesięcy#(assert (poziom sredni))#Od kilku lat#(assert (poziom zaawansowany))"))

(defrule pytanie-dni
	?token <- (token)
	(poziom ?)
	(not (dni ?))
	=>
	(retract ?token)
	(message "Ile dni w tygodniu możesz trenować?#Dwa#(assert (dni 2))#Trzy#(assert (dni 3))#Cztery#(assert (dni 4))"))

(defrule plan
	(koniec)
	(cel ?cel)
	(poziom ?poziom)
	(dni ?dni)
	(opis cel ?cel ?opis-celu)
	(opis poziom ?poziom ?opis-poziomu)
	(opis dni ?dni ?opis-dni)
	=>
	(message "Twój plan treningu:" crlf)
	(message ?opis-celu crlf)
	(message ?opis-poziomu crlf)
	(message ?opis-dni crlf))
